package com.lorvavel.jointoffice.module.login.beam;


public class RegisterFillinPara {
    private String loginname;
    private String code;

    public RegisterFillinPara(String loginname, String code) {
        this.loginname = loginname;
        this.code = code;
    }

    public String getLoginname() {
        return loginname;
    }
}
