package com.lorvavel.jointoffice.module.work.bean;

/**
 * 详情、回复和点赞列表的请求参数：id 条目 id，page 页码（从 0 开始），count 每页条数
 */
public class ListDetailPara {

    private String id;
    private int page;
    private int count;
    private String type;

    public ListDetailPara() {
    }

    public ListDetailPara(String id) {
        this.id = id;
    }

    public ListDetailPara(String id, int page, int count) {
        this.id = id;
        this.page = page;
        this.count = count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(String type) {
        this.type = type;
    }
}
