/*
 * Holds the reply of LoginAPI.verficationLogin, the code-login call. Besides the message and flag
 * that the other login reply beans share, it carries a member id, a token and a lost-report flag,
 * each read and written through plain accessors.
 */
package com.lorvavel.jointoffice.module.login.beam;

/**
 * 以验证码获取数据
 */

public class LoginVerificationBean {
    /**
     * memberid :
     * message :
     * oprationflag : false
     */

    private String memberid;
    private String message;
    /**
     * Primitive boolean, so an object that nobody has filled reads false here rather than null.
     */
    private boolean oprationflag;
    /**
     * shiFouGuaShi : false
     * token :
     */

    private boolean shiFouGuaShi;//是否挂失过
    /**
     * Null until set; nothing in this class checks or trims it.
     */
    private String token;

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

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

    public boolean isShiFouGuaShi() {
        return shiFouGuaShi;
    }

    public void setShiFouGuaShi(boolean shiFouGuaShi) {
        this.shiFouGuaShi = shiFouGuaShi;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
