/*
 * Wraps a single wenJianJiaId string, which the only constructor requires up front and the setter
 * can replace later; there is no no-argument constructor.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileAttributeCountPara {
    private String wenJianJiaId;

    public FileAttributeCountPara(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }

    public String getWenJianJiaId() {
        return wenJianJiaId;
    }

    public void setWenJianJiaId(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }
}
