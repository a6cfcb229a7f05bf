/*
 * Carries the reply to a contact info update as a boolean operation flag and a message string,
 * read and written through plain getters and setters.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:ContactsUserInfoResult
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:修改联系人基本信息返回参数
 */

public class ContactsUserInfoResult {
    /**
     * oprationflag : true
     * message : 请求成功
     */

    private boolean oprationflag;
    private String message;

    /**
     * Use this as the outcome of the update; an instance whose setter never ran reports false.
     */
    public boolean isOprationflag() {
        return oprationflag;
    }

    public void setOprationflag(boolean oprationflag) {
        this.oprationflag = oprationflag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
