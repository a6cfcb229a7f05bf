/*
 * Holds the reply of LoginAPI.register, which posts RegisterPara to
 * Verification/SendVerificationCode. The reply is a message plus a boolean flag.
 */
package com.lorvavel.jointoffice.module.login.beam;

/**
 * “获取验证码”接口返回Json的实体
 */

public class RegisterBean {
    private String message;//请求信息
    private boolean oprationflag;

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
