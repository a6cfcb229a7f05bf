package com.lorvavel.jointoffice.module.core.bean;

import java.util.List;

/**
 * 分页列表：当前页内容和总页数
 */
public class PageUtil<T> {
    private List<T> contentlist;
    private int allPages;

    public List<T> getContentlist() {
        return contentlist;
    }

    public int getAllPages() {
        return allPages;
    }
}
