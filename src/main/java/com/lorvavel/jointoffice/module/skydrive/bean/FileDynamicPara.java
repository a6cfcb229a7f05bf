package com.lorvavel.jointoffice.module.skydrive.bean;

/**
 * 文件动态分页参数
 */
public class FileDynamicPara {
    private int page;
    private int count;

    public FileDynamicPara(int page, int count) {
        this.page = page;
        this.count = count;
    }
}
