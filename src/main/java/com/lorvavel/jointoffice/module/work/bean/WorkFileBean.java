package com.lorvavel.jointoffice.module.work.bean;

/**
 * 附件列表的一项：fileType "3" 图片 "4" 视频 "7" 其他，length 大小
 */
public class WorkFileBean {

    private String fileType;
    private String length;
    private String name;
    private String url;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
