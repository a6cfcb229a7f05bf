/*
 * Instruction list holder with one list of ListAllBaseBean items and plain accessors; the field is
 * public, so callers can bypass the setter.
 */
package com.lorvavel.jointoffice.module.message.beam;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

import java.util.List;

/**
 * 消息扩展
 *   指令
*/
public class MessageOrderBean {

    public List<ListAllBaseBean> contentlist;

    public List<ListAllBaseBean> getContentlist() {
        return contentlist;
    }

    public void setContentlist(List<ListAllBaseBean> contentlist) {
        this.contentlist = contentlist;
    }
}
