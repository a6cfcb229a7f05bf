package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:OrganizationalPara
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:组织架构请求参数（公司或部门id）
 */
public class OrganizationalPara {

    private String id;

    public OrganizationalPara(String id) {
        this.id = id;
    }
}
