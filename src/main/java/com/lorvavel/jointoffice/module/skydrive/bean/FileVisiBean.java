/*
 * Holds a single identifier string, exposed only through getUrl and setUrl, together with a length
 * string that is public and also has its own accessors.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileVisiBean {
    private String wenJianJiaId;
    public String length;

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public FileVisiBean(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }

    public FileVisiBean(String wenJianJiaId, String length) {
        this.wenJianJiaId = wenJianJiaId;
        this.length = length;
    }

    /**
     * Reads the same field both constructors set; there is no separate url value.
     */
    public String getUrl() {
        return wenJianJiaId;
    }

    public void setUrl(String url) {
        this.wenJianJiaId = url;
    }
}
