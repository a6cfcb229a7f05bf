/*
 * Holds the reply of LoginAPI.loss, which posts to Verification/GuaShi. The reply is a message
 * string and a boolean flag with plain accessors.
 */
package com.lorvavel.jointoffice.module.login.beam;

/**
 * 返回的挂失实体
 */

public class LossBean {
    /**
     * message :
     * oprationflag : false
     */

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
