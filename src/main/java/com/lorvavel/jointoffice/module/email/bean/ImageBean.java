package com.lorvavel.jointoffice.module.email.bean;

import com.syvadex.imageshowpickerview.ImageShowPickerBean;

/**
 * 图片选择控件中的一项：图片或附件的地址，名称(默认取地址的最后一段)和文件 uid
 */
public class ImageBean extends ImageShowPickerBean {
    private String url;
    private String name;
    private String uid;

    public ImageBean(String url) {
        this.url = url;
        this.name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String setName() {
        return name;
    }

    @Override
    public String setUid() {
        return uid;
    }

    @Override
    public String setImageShowPickerUrl() {
        return url;
    }

    @Override
    public int setImageShowPickerDelRes() {
        return 0;
    }
}
