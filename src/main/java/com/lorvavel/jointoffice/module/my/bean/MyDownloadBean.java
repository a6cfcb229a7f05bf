package com.lorvavel.jointoffice.module.my.bean;

/**
 * 下载过的文件：id、name 文件名、date 下载时间、length 大小、type 文件类型（3 图片）、url 地址；
 * check 是编辑时本地的勾选状态
 */
public class MyDownloadBean {
    private String id;
    private String name;
    private String date;
    private String length;
    private String type;
    private String url;
    private transient boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getLength() {
        return length;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
