package com.lorvavel.jointoffice.module.contacts.bean;

import java.util.List;

/**
 * @文件名:DepartmentBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:部门列表返回实体类
 */
public class DepartmentBean {

    private List<BuMenInfo> contentlist;

    public List<BuMenInfo> getContentlist() {
        return contentlist;
    }

    /**
     * 部门：id、名称、人数；sortLetters和isCheck只在列表中使用
     */
    public static class BuMenInfo extends OrganizationalBean.BuMenListBean {
        private String sortLetters;
        public boolean isCheck;

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public boolean isCheck() {
            return isCheck;
        }
    }
}
