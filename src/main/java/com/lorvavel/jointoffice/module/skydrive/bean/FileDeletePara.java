/*
 * Pairs a type string with a wenJianJiaId. Both are set by the constructor and can be replaced
 * through setters; neither value is validated or limited here.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileDeletePara {
    private String type;
    private String wenJianJiaId;

    /**
     * Both parameters are Strings, so swapping type and wenJianJiaId at a call site still
     * compiles.
     */
    public FileDeletePara(String type, String wenJianJiaId) {
        this.type = type;
        this.wenJianJiaId = wenJianJiaId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWenJianJiaId() {
        return wenJianJiaId;
    }

    public void setWenJianJiaId(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }
}
