/*
 * Groups a wenJianJiaId and type with an int shiFouDelete and a list of member id strings. The
 * two-argument constructor sets only the first two, leaving shiFouDelete at 0 and memberidlist
 * null; the four-argument constructor sets everything.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

import java.util.List;

public class FilePowerPara {
    private String wenJianJiaId;
    private String type;

    /**
     * Defaults to 0 when the two-argument constructor is used and setShiFouDelete is never called.
     */
    private int shiFouDelete;

    /**
     * Stored by reference in both the setter and the four-argument constructor, so the caller's
     * later changes to the list show through.
     */
    private List<String> memberidlist;

    public FilePowerPara(String wenJianJiaId, String type) {
        this.wenJianJiaId = wenJianJiaId;
        this.type = type;
    }

    public String getWenJianJiaId() {
        return wenJianJiaId;
    }

    public void setWenJianJiaId(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getShiFouDelete() {
        return shiFouDelete;
    }

    public void setShiFouDelete(int shiFouDelete) {
        this.shiFouDelete = shiFouDelete;
    }

    public List<String> getMemberidlist() {
        return memberidlist;
    }

    public void setMemberidlist(List<String> memberidlist) {
        this.memberidlist = memberidlist;
    }

    public FilePowerPara(String wenJianJiaId, String type, int shiFouDelete, List<String> memberidlist) {
        this.wenJianJiaId = wenJianJiaId;
        this.type = type;
        this.shiFouDelete = shiFouDelete;
        this.memberidlist = memberidlist;
    }
}
