/*
 * Holds the reply of LoginAPI.setPassword, which posts to Verification/Register. The reply is a
 * message and a boolean flag.
 */
package com.lorvavel.jointoffice.module.login.beam;

/**
 * “设置密码”实体类（用于“设置密码”接口返回值接受）
 */

public class SetPasswordBean {
    private String message;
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
