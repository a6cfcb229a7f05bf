/*
 * Wraps a list of UserInfoBean records for export to the local address book; the list has no
 * initial value, so it is null until setContentlist is called.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;

import java.util.List;

/**
 * @文件名:ExportBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:导出本地通讯录实体类
 */
public class ExportBean {

    List<UserInfoBean> contentlist;

    public List<UserInfoBean> getContentlist() {
        return contentlist;
    }

    public void setContentlist(List<UserInfoBean> contentlist) {
        this.contentlist = contentlist;
    }
}
