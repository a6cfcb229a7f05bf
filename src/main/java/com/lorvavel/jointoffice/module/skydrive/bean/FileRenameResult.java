/*
 * Holds a rename outcome as the oprationflag boolean plus a message string; a new instance reads
 * false and null until the setters run.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileRenameResult {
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
