package com.lorvavel.jointoffice.module.work.bean;

import java.util.List;

/**
 * 一页回复：allPages 总页数，contentlist 本页回复
 */
public class WorkListReplyBean {

    private int allPages;
    private List<WorkCommentBean> contentlist;

    public int getAllPages() {
        return allPages;
    }

    public List<WorkCommentBean> getContentlist() {
        return contentlist;
    }
}
