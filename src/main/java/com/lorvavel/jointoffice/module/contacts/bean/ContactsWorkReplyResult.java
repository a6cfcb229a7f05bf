/*
 * Describes one reply in a contact's workbench activity list: the replying member, the reply's own
 * id and body, its attachments, when and from which phone model it was sent, and three integer
 * counters. Every field is public and also has a getter and setter, so reading or writing either
 * way has the same effect. The item being answered is identified separately by replyWorkID and
 * replyWorkBody, which are distinct from the reply's own id and body.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:ContactsWorkReplyResult
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:联系人工作台动态回复列表
 */

public class ContactsWorkReplyResult {
    /**
     * replyType is a free string; no allowed values are checked here.
     */
    public String replyType;
    public String replyWorkID;
    public String replyWorkBody;
    public String memberId;
    public String memberName;
    public String memberPicture;
    public String id;
    public String body;
    /**
     * appendPicture, annex and voice are each a single string rather than a list, so any multiple
     * values have to be carried inside one string.
     */
    public String appendPicture;
    public String annex;
    public String voice;
    /**
     * replyTime is kept as text and never parsed, so its format is whatever the source supplied.
     */
    public String replyTime;
    public String phoneModel;
    /**
     * pingLunNum, isZan and dianZanNum are the only int fields; any that are never set stay 0.
     */
    public int pingLunNum;
    public int isZan;
    public int dianZanNum;

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public String getReplyWorkID() {
        return replyWorkID;
    }

    public void setReplyWorkID(String replyWorkID) {
        this.replyWorkID = replyWorkID;
    }

    public String getReplyWorkBody() {
        return replyWorkBody;
    }

    public void setReplyWorkBody(String replyWorkBody) {
        this.replyWorkBody = replyWorkBody;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPicture() {
        return memberPicture;
    }

    public void setMemberPicture(String memberPicture) {
        this.memberPicture = memberPicture;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getAppendPicture() {
        return appendPicture;
    }

    public void setAppendPicture(String appendPicture) {
        this.appendPicture = appendPicture;
    }

    public String getAnnex() {
        return annex;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public int getPingLunNum() {
        return pingLunNum;
    }

    public void setPingLunNum(int pingLunNum) {
        this.pingLunNum = pingLunNum;
    }

    public int getIsZan() {
        return isZan;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public int getDianZanNum() {
        return dianZanNum;
    }

    public void setDianZanNum(int dianZanNum) {
        this.dianZanNum = dianZanNum;
    }
}
