package com.lorvavel.jointoffice.module.work.bean;

/**
 * 查询关注、收藏、删除状态的请求参数：uid 条目 id，type 条目类型，body 内容，otherMemberid 发布人
 */
public class FocusCollectionDeleteStatePara {

    private String uid;
    private String type;
    private String body;
    private String otherMemberid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getOtherMemberid() {
        return otherMemberid;
    }

    public void setOtherMemberid(String otherMemberid) {
        this.otherMemberid = otherMemberid;
    }
}
