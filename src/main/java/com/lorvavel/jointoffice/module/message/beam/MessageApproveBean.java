package com.lorvavel.jointoffice.module.message.beam;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

import java.util.List;

/**
 * 消息扩展
 *   审批提醒
 */
public class MessageApproveBean {

    private List<ListAllBaseBean> contentlist;

    public List<ListAllBaseBean> getContentlist() {
        return contentlist;
    }
}
