package com.lorvavel.jointoffice.module.work.bean;

/**
 * 点赞请求参数：uid 条目 id，otherMemberId 发布人，isDian "1" 点赞 "2" 取消点赞，body 内容，type 条目类型，
 * pid 回复 id（给回复点赞时），phoneModel 来源
 */
public class WorkDianZanPara {

    private String uid;
    private String otherMemberId;
    private String isDian;
    private String body;
    private String type;
    private String pid;
    private String phoneModel;

    public String getIsDian() {
        return isDian;
    }

    public void setIsDian(String isDian) {
        this.isDian = isDian;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOtherMemberId(String otherMemberId) {
        this.otherMemberId = otherMemberId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
}
