package com.lorvavel.jointoffice.module.login.beam;


public class UserInfoPara {
    private String memberid;

    public UserInfoPara(String memberid) {
        this.memberid = memberid;
    }
}
