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

    public void setContentlist(List<BuMenInfo> contentlist) {
        this.contentlist = contentlist;
    }

    /**
     * 部门：id、名称、人数；sortLetters和isCheck只在列表中使用
     */
    public static class BuMenInfo {
        private String id;
        private String name;
        private int count;
        private String sortLetters;
        public boolean isCheck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setCount(int count) {
            this.count = count;
        }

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
