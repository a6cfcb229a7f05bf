package com.lorvavel.jointoffice.module.work.bean;

/**
 * 分页列表请求参数：type 类型，page 页码（从 0 开始），count 每页条数，id 所查对象，name 搜索名称
 */
public class WorkListPagePara {

    private int type;
    private int page;
    private int count;
    private String id;
    private String name;

    public WorkListPagePara() {
    }

    public WorkListPagePara(int type) {
        this.type = type;
    }

    public WorkListPagePara(int page, int count) {
        this.page = page;
        this.count = count;
    }

    public WorkListPagePara(int type, int page, int count) {
        this.type = type;
        this.page = page;
        this.count = count;
    }

    public WorkListPagePara(int type, int page, int count, String id) {
        this.type = type;
        this.page = page;
        this.count = count;
        this.id = id;
    }

    public WorkListPagePara(String id, int page, int count) {
        this.id = id;
        this.page = page;
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }
}
