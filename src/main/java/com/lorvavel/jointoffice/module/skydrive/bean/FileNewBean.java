/*
 * Holds a success flag, oprationflag, and a message string; until set, the flag reads false and
 * the message reads null.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileNewBean {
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
