/*
 * Carries the login name, the old password and the new password for a password change request; the
 * only constructor takes all three, although any of them may be null.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:PassWordBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:修改密码请求接口参数实体类
 */

public class PassWordBean {

    private String loginname;
    /**
     * oldloginpwd holds the current password and loginpwd the replacement; both are strings, so
     * swapping the constructor's second and third arguments would go unnoticed.
     */
    private String oldloginpwd;
    private String loginpwd;

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public PassWordBean(String loginname, String oldloginpwd, String loginpwd){
        this.loginname = loginname;
        this.oldloginpwd = oldloginpwd;
        this.loginpwd = loginpwd;
    }

    public String getOldloginpwd() {
        return oldloginpwd;
    }

    public void setOldloginpwd(String oldloginpwd) {
        this.oldloginpwd = oldloginpwd;
    }

    public String getLoginpwd() {
        return loginpwd;
    }

    public void setLoginpwd(String loginpwd) {
        this.loginpwd = loginpwd;
    }
}
