/*
 * Holds one page of ListAllBaseBean items together with the total page count. contentlist starts
 * as an empty ArrayList, so reads made before any setter see an empty list; because the field is
 * public, setContentlist or a direct write can replace it with null.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @文件名:WorkDepartmentBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 */

public class WorkDepartmentBean {
    /**
     * allPages : 1
     */

    private int allPages;

    public List<ListAllBaseBean> contentlist = new ArrayList<>();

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
