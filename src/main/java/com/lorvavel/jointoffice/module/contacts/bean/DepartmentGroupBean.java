package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:DepartmentGroupBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:部门成员：姓名和职位
 */
public class DepartmentGroupBean {

    private String name;
    private String job;

    public DepartmentGroupBean(String name, String job) {
        this.name = name;
        this.job = job;
    }

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }
}
