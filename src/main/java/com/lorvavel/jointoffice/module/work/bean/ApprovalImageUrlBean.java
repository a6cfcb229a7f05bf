package com.lorvavel.jointoffice.module.work.bean;

/**
 * 报销事项里的一张图片（proPicture JSON 的元素）
 */
public class ApprovalImageUrlBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
