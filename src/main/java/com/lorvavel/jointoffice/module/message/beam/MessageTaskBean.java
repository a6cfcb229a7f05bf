/*
 * Holds the tasks the user published, as seen by the user: a public list of ListAllBaseBean items
 * with a getter and setter and no copying or null checks.
 */
package com.lorvavel.jointoffice.module.message.beam;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

import java.util.List;

/**
 * 消息扩展
 *   我发布的对于自己而言  任务类
*/
public class MessageTaskBean {

    public List<ListAllBaseBean> contentlist;
    public List<ListAllBaseBean> getContentlist() {
        return contentlist;
    }

    public void setContentlist(List<ListAllBaseBean> contentlist) {
        this.contentlist = contentlist;
    }
}
