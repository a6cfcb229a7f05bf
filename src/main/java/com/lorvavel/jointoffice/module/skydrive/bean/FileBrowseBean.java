/*
 * Carries a wenJianJiaId and an optional length string. The id is reachable only through getUrl
 * and setUrl, which read and write wenJianJiaId; the one-argument constructor leaves length null.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileBrowseBean {

    private String wenJianJiaId;
    /**
     * Public as well as wrapped by accessors, so callers can assign it directly and bypass
     * setLength.
     */
    public String length;

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public FileBrowseBean(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }

    public FileBrowseBean(String wenJianJiaId, String length) {
        this.wenJianJiaId = wenJianJiaId;
        this.length = length;
    }

    /**
     * Returns wenJianJiaId, the same value given to either constructor or to setUrl.
     */
    public String getUrl() {
        return wenJianJiaId;
    }

    public void setUrl(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }
}
