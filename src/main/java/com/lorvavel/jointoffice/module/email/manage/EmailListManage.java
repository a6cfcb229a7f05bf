/*
 * Process-wide static holder that lets screens share the current email list, a uid string and an
 * inbox list activity without passing them between each other. Values persist until a setter
 * overwrites them, and nothing here clears them.
 */
package com.lorvavel.jointoffice.module.email.manage;

import com.lorvavel.jointoffice.module.email.bean.EmailListBean;
import com.lorvavel.jointoffice.module.email.vp.EmailInboxListActivity;

public class EmailListManage {


    /**
     * Each field starts null, and its getter returns null until the matching setter has been
     * called.
     */
    private static EmailListBean emailListBean;
    private static String uid;
    private static EmailInboxListActivity emailInboxListActivity;

    public static void setEmailListBean(EmailListBean emailListBean) {
        EmailListManage.emailListBean = emailListBean;
    }

    public static EmailListBean getEmailListBean() {
        return emailListBean;
    }

    public static String getUid() {
        return uid;
    }

    public static void setUid(String uid) {
        EmailListManage.uid = uid;
    }

    public static EmailInboxListActivity getEmailInboxListActivity() {
        return emailInboxListActivity;
    }

    public static void setEmailInboxListActivity(EmailInboxListActivity emailInboxListActivity) {
        EmailListManage.emailInboxListActivity = emailInboxListActivity;
    }


}
