package com.lorvavel.jointoffice.module.login.beam;


public class LoginBean {

    private String memberid;
    private String message;
    private boolean oprationflag;
    private boolean shiFouGuaShi;//是否挂失过
    private String token;

    public String getMemberid() {
        return memberid;
    }

    public String getMessage() {
        return message;
    }

    public boolean isOprationflag() {
        return oprationflag;
    }

    public boolean isShiFouGuaShi() {
        return shiFouGuaShi;
    }

    public String getToken() {
        return token;
    }
}
