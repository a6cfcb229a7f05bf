package com.lorvavel.jointoffice.module.skydrive.bean;

/**
 * 按名称搜索网盘文件，分页
 */
public class GetAllListPara {
    private int page;
    private int count;
    private String name;

    public GetAllListPara(int page, int count, String name) {
        this.page = page;
        this.count = count;
        this.name = name;
    }
}
