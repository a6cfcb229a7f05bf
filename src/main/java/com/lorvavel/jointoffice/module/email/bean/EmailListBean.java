/*
 * Serializable holder for a list of EmailBean items and four integer counters. It only stores what
 * callers set and does no counting or checking, so callers must keep the counters consistent with
 * the list.
 */
package com.lorvavel.jointoffice.module.email.bean;

import java.io.Serializable;
import java.util.List;

public class EmailListBean implements Serializable {

    /**
     * The fields are public as well as exposed through accessors, so code can write them directly
     * without going through the setters.
     */
    public List<EmailBean> emailBeanList;
    public int emailCount;
    public int newMessageCount;
    public int deleteMessageCount;
    public int unreadMessageCount;


    public int getEmailCount() {
        return emailCount;
    }

    public void setEmailCount(int emailCount) {
        this.emailCount = emailCount;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    public void setNewMessageCount(int newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    public int getDeleteMessageCount() {
        return deleteMessageCount;
    }

    public void setDeleteMessageCount(int deleteMessageCount) {
        this.deleteMessageCount = deleteMessageCount;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public List<EmailBean> getEmailBeanList() {
        return emailBeanList;
    }

    public void setEmailBeanList(List<EmailBean> emailBeanList) {
        this.emailBeanList = emailBeanList;
    }

}
