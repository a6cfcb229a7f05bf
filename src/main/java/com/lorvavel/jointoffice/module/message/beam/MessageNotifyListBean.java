/*
 * Wraps a list of MessageNotifyBean entries for the notify screen; the list is stored by reference
 * as passed in and stays null until set.
 */
package com.lorvavel.jointoffice.module.message.beam;

import java.util.List;

/**
 * 消息扩展
 *   通知列表装载
 */
public class MessageNotifyListBean {
    private List<MessageNotifyBean> messageNotifyReceiveBeanList;

    public List<MessageNotifyBean> getMessageNotifyReceiveBeanList() {
        return messageNotifyReceiveBeanList;
    }

    public void setMessageNotifyReceiveBeanList(List<MessageNotifyBean> messageNotifyReceiveBeanList) {
        this.messageNotifyReceiveBeanList = messageNotifyReceiveBeanList;
    }
}
