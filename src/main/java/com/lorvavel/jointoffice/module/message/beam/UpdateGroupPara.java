/*
 * Parameters for a group update request: the group id, an integer operation type and the list of
 * member ids it applies to.
 */
package com.lorvavel.jointoffice.module.message.beam;

import java.util.List;

public class UpdateGroupPara {
    public String groupid;//群id

    /**
     * This is the only constructor, so every instance starts with a group id, type and member
     * list. The list is kept by reference, so later changes to it show through.
     */
    public UpdateGroupPara(String groupid, int type, List<String> memberidlist) {
        this.groupid = groupid;
        this.type = type;
        this.memberidlist = memberidlist;
    }

    public int type;//操作类型
    public List<String> memberidlist;//成员id
    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getMemberidlist() {
        return memberidlist;
    }

    public void setMemberidlist(List<String> memberidlist) {
        this.memberidlist = memberidlist;
    }

}
