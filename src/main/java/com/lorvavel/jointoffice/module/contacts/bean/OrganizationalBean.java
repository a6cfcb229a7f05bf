package com.lorvavel.jointoffice.module.contacts.bean;

import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;

import java.util.List;

/**
 * @文件名:OrganizationalBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:组织架构返回实体类（下级部门和成员）；按姓名查询联系人时结果在contentlist中
 */
public class OrganizationalBean {

    private List<BuMenListBean> buMenList;
    private List<UserInfoBean> lianXiRenList;
    private List<UserInfoBean> contentlist;

    public List<BuMenListBean> getBuMenList() {
        return buMenList;
    }

    public List<UserInfoBean> getLianXiRenList() {
        return lianXiRenList;
    }

    public List<UserInfoBean> getContentlist() {
        return contentlist;
    }

    /**
     * 部门：id、名称、人数
     */
    public static class BuMenListBean {
        private String id;
        private String name;
        private int count;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }
    }
}
