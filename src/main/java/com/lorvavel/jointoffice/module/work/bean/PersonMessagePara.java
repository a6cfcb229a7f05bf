package com.lorvavel.jointoffice.module.work.bean;

/**
 * 个人动态请求参数：type 工作类型，count 每页条数，page 页码，memberid 所查同事
 */
public class PersonMessagePara {

    private int type;
    private int count;
    private int page;
    private String memberid;

    public PersonMessagePara(int type, int count, int page, String memberid) {
        this.type = type;
        this.count = count;
        this.page = page;
        this.memberid = memberid;
    }
}
