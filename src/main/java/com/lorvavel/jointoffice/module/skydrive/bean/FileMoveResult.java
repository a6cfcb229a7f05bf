/*
 * Reports a move outcome through the oprationflag boolean and a message string; both stay at false
 * and null until their setters are called.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileMoveResult {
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
