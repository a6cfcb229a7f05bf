/*
 * Holds the reply of LoginAPI.registerFillin, which posts to Verification/YanZhengMa. The reply is
 * a boolean flag plus a message, with plain accessors.
 */
package com.lorvavel.jointoffice.module.login.beam;

/**
 * 录入验证码注册Bean
 */

public class RegisterFillinBean {
    private boolean oprationflag;
    private String message;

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
