package com.lorvavel.jointoffice.module.message.beam;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

import java.util.List;

/**
 * 消息扩展
 *   @我的、我关注的：一页工作项和总页数
 */
public class AllMessageListBean {

    private int allPages;
    private List<ListAllBaseBean> contentlist;

    public int getAllPages() {
        return allPages;
    }

    public List<ListAllBaseBean> getContentlist() {
        return contentlist;
    }
}
