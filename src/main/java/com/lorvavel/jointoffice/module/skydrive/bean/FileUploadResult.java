/*
 * Reports an upload outcome through the oprationflag boolean and a message string, both left at
 * false and null until set.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileUploadResult {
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
