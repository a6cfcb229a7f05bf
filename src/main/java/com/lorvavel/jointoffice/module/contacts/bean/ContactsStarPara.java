/*
 * Holds the other member's id that is sent as the parameter when a colleague is starred; the
 * constructor requires the id, and the setter can replace it later.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:ContactsStarPara
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:添加星标同事请求参数
 */

public class ContactsStarPara {

    public String getOthermemberid() {
        return othermemberid;
    }

    public void setOthermemberid(String othermemberid) {
        this.othermemberid = othermemberid;
    }

    private String othermemberid;

    public ContactsStarPara(String othermemberid){
        this.othermemberid = othermemberid;
    }
}
