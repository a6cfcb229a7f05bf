package com.lorvavel.jointoffice.module.skydrive.bean;

/**
 * 一个人、部门或条目的引用：接收范围、@ 的人和审批人按 id/type（order 为审批顺序）列出，
 * 关注、收藏、删除、撤销等操作按 id（uid 为条目，memberid/otherMemberid 为相关同事）提交
 */
public class RangeBean {

    private String id;
    private String uid;
    private String type;
    private String order;
    private String name;
    private String body;
    private String memberid;
    private String otherMemberid;
    private String phoneModel;

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setOtherMemberid(String otherMemberid) {
        this.otherMemberid = otherMemberid;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
}
