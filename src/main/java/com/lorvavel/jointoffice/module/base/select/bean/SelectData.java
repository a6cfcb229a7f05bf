package com.lorvavel.jointoffice.module.base.select.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择的同事和部门，及两者的数量
 */
public class SelectData implements Serializable {
    private List<selectBean> selectList = new ArrayList<>();
    private int colleague;//同事数
    private int department;//部门数

    public List<selectBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<selectBean> selectList) {
        this.selectList = selectList;
    }

    public int getColleague() {
        return colleague;
    }

    public void setColleague(int colleague) {
        this.colleague = colleague;
    }

    public int getDepartment() {
        return department;
    }

    public void setDepartment(int department) {
        this.department = department;
    }

    /**
     * 一个选择项：addorremove "add"/"remove"，type "1" 同事 "2" 部门，atname "@名字 "
     */
    public static class selectBean implements Serializable {

        private String addorremove;
        private String id;
        private String pic;
        private String name;
        private String content;
        private String type;
        private String atname;
        private String email;

        public selectBean() {
        }

        public selectBean(String addorremove, String id, String pic, String name, String content, String type, String atname, String email) {
            this.addorremove = addorremove;
            this.id = id;
            this.pic = pic;
            this.name = name;
            this.content = content;
            this.type = type;
            this.atname = atname;
            this.email = email;
        }

        public String getAddorremove() {
            return addorremove;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getAtname() {
            return atname;
        }

        public String getEmail() {
            return email;
        }
    }
}
