package com.lorvavel.jointoffice.module.skydrive.bean;

/**
 * 登记一次下载的文件
 */
public class FileBlobUploadPara {
    private String name;
    private String url;
    private String type;
    private String size;

    public FileBlobUploadPara(String name, String url, String type, String size) {
        this.name = name;
        this.url = url;
        this.type = type;
        this.size = size;
    }
}
