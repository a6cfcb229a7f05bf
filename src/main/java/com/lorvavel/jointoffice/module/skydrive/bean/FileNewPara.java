/*
 * Carries a wenJianJiaName and a wenJianJiaId, both set by the constructor and replaceable through
 * setters.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileNewPara {
    private String wenJianJiaName;
    private String wenJianJiaId;

    /**
     * Name comes first and id second; both are Strings, so a swapped call compiles without
     * warning.
     */
    public FileNewPara(String wenJianJiaName, String wenJianJiaId) {
        this.wenJianJiaName = wenJianJiaName;
        this.wenJianJiaId = wenJianJiaId;
    }

    public String getWenJianJiaName() {
        return wenJianJiaName;
    }

    public void setWenJianJiaName(String wenJianJiaName) {
        this.wenJianJiaName = wenJianJiaName;
    }

    public String getWenJianJiaId() {
        return wenJianJiaId;
    }

    public void setWenJianJiaId(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }
}
