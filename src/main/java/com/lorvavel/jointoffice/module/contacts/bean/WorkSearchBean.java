/*
 * Holds one page of workbench search results as ListAllBaseBean items plus the total page count.
 * The list starts empty, so code that reads it before any setter gets an empty list rather than
 * null, and the private field is reached only through the accessors.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @文件名:WorkSearchBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:工作台搜索实体类
 */

public class WorkSearchBean{
    /**
     * allPages : 2
     */

    private int allPages;
    private List<ListAllBaseBean> contentlist = new ArrayList<>();

    public int getAllPages() {
        return allPages;
    }

    public void setAllPages(int allPages) {
        this.allPages = allPages;
    }

    public List<ListAllBaseBean> getContentlist() {
        return contentlist;
    }

    public void setContentlist(List<ListAllBaseBean> contentlist) {
        this.contentlist = contentlist;
    }

}
