package com.lorvavel.jointoffice.module.my.bean;

/**
 * 我的收藏一项：type 工作类型（1 审批、2 日志、3 任务、4 日程、5 指令），id 工作 id，
 * otherMemberId 发布人，name、picture 发布人的名字和头像，time 收藏时间，body 工作内容
 */
public class MyCollectionBean {
    private String type;
    private String id;
    private String otherMemberId;
    private String name;
    private String picture;
    private String time;
    private String body;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getOtherMemberId() {
        return otherMemberId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getTime() {
        return time;
    }

    public String getBody() {
        return body;
    }
}
