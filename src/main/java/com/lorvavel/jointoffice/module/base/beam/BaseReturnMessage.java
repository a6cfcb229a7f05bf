/*
 * Holds the common reply to a server request: an operation flag, a message, a flag named
 * shifouguashi, a token and a member id, each with a getter and a setter. Presenters such as
 * MessageCommentReplyPresenter read getOprationflag to decide whether a request succeeded. Every
 * field is a boxed or reference type, so a field the reply leaves unset stays null rather than
 * false or empty.
 */
package com.lorvavel.jointoffice.module.base.beam;

public class BaseReturnMessage {
    /**
     * This is a boxed Boolean. Code that unboxes it in a plain condition, as the presenter does,
     * throws NullPointerException when the value is null.
     */
    private Boolean oprationflag;
    private String message;
    private Boolean shifouguashi;
    private String token;
    private String memberid;

    public BaseReturnMessage(Boolean oprationflag, String message, Boolean shifouguashi, String token, String memberid) {
        this.oprationflag = oprationflag;
        this.message = message;
        this.shifouguashi = shifouguashi;
        this.token = token;
        this.memberid = memberid;
    }

    /**
     * Leaves every field null until a setter assigns it.
     */
    public BaseReturnMessage() {
    }

    public Boolean getOprationflag() {
        return oprationflag;
    }

    public void setOprationflag(Boolean oprationflag) {
        this.oprationflag = oprationflag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getShifouguashi() {
        return shifouguashi;
    }

    public void setShifouguashi(Boolean shifouguashi) {
        this.shifouguashi = shifouguashi;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }
}
