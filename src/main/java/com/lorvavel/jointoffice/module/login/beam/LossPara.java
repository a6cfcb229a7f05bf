package com.lorvavel.jointoffice.module.login.beam;


public class LossPara {
    private String loginname;
    private String loginpwd;

    public LossPara(String loginname, String loginpwd) {
        this.loginname = loginname;
        this.loginpwd = loginpwd;
    }
}
