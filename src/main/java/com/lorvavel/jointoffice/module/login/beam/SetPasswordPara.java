package com.lorvavel.jointoffice.module.login.beam;


public class SetPasswordPara {
    private String loginname;
    private String loginpwd;

    public SetPasswordPara(String loginname, String loginpwd) {
        this.loginname = loginname;
        this.loginpwd = loginpwd;
    }

    public String getLoginname() {
        return loginname;
    }

    public String getLoginpwd() {
        return loginpwd;
    }
}
