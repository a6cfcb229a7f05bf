package com.lorvavel.jointoffice.module.my.bean;

/**
 * 删除一条下载记录：id 为下载记录的 id
 */
public class MyDownloadPara {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
