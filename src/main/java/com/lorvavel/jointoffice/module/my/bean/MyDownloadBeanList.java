/*
 * Holds one page of download-list results from MyAPI.getDownloadBlobList: allPages gives the page
 * count and contentlist gives the entries.
 */
package com.lorvavel.jointoffice.module.my.bean;

import java.util.ArrayList;
import java.util.List;

public class MyDownloadBeanList {
    private int allPages;
    /**
     * Starts as an empty list, so the getter returns non-null until setContentlist is given null.
     */
    private List<MyDownloadBean> contentlist = new ArrayList<>();

    public int getAllPages() {
        return allPages;
    }

    public void setAllPages(int allPages) {
        this.allPages = allPages;
    }

    public List<MyDownloadBean> getContentlist() {
        return contentlist;
    }

    public void setContentlist(List<MyDownloadBean> contentlist) {
        this.contentlist = contentlist;
    }
}
