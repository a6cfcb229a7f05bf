package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:WorkSearchPara
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:工作搜索请求参数：普通搜索按关键字，高级搜索按分类、状态和起止时间
 */
public class WorkSearchPara {

    private String name;
    private String type;
    private String state;
    private String startTime;
    private String endTime;
    private int page;
    private int size;

    /**
     * 普通搜索
     */
    public WorkSearchPara(String name, int page, int size) {
        this.name = name;
        this.page = page;
        this.size = size;
    }

    /**
     * 高级搜索
     */
    public WorkSearchPara(String type, String state, String startTime, String endTime, int page, int size) {
        this.type = type;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
        this.page = page;
        this.size = size;
    }
}
