package com.lorvavel.jointoffice.module.login.beam;


public class LoginVerificationPara {
    private String loginname;
    private String code;

    public LoginVerificationPara(String loginname, String code) {
        this.loginname = loginname;
        this.code = code;
    }

    public String getLoginname() {
        return loginname;
    }
}
