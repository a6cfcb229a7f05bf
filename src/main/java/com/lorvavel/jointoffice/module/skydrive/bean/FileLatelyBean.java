package com.lorvavel.jointoffice.module.skydrive.bean;

/**
 * 最近使用的文件；dizhi 为所在位置
 */
public class FileLatelyBean {
    private String id;
    private String name;
    private String url;
    private int type;
    private String length;
    private String dizhi;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getLength() {
        return length;
    }

    public String getDizhi() {
        return dizhi;
    }
}
