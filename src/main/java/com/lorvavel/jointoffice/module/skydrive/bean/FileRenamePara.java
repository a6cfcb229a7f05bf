/*
 * Carries wenJianJiaId, wenJianJiaName and type strings for a rename request, all supplied by the
 * single constructor and replaceable through setters.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileRenamePara {
    private String wenJianJiaId;
    private String wenJianJiaName;
    private String type;

    /**
     * Order is id, name, type; all three are Strings, so any swapped argument compiles unnoticed.
     */
    public FileRenamePara(String wenJianJiaId, String wenJianJiaName, String type) {
        this.wenJianJiaId = wenJianJiaId;
        this.wenJianJiaName = wenJianJiaName;
        this.type = type;
    }

    public String getWenJianJiaId() {
        return wenJianJiaId;
    }

    public void setWenJianJiaId(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }

    public String getWenJianJiaName() {
        return wenJianJiaName;
    }

    public void setWenJianJiaName(String wenJianJiaName) {
        this.wenJianJiaName = wenJianJiaName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
