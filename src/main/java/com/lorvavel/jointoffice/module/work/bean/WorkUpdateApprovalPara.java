package com.lorvavel.jointoffice.module.work.bean;

/**
 * 流程更换的请求参数：uid 审批 id，newApprovalPerson 新审批人（RangeBean 列表的 JSON：id、type、order）
 */
public class WorkUpdateApprovalPara {

    private String uid;
    private String newApprovalPerson;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNewApprovalPerson(String newApprovalPerson) {
        this.newApprovalPerson = newApprovalPerson;
    }
}
