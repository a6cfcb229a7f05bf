/*
 * Models one page of attachment results: the WorkAttachmentList entries under showapi_res_body and
 * the total number of pages in allPages. Each entry keeps its URL, name, time and size as strings,
 * so a size such as 184.89KB stays as text, unit included.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

import java.util.List;

/**
 * @文件名:WorkAttachmentResult
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:附件返回参数
 */

public class WorkAttachmentResult {
    /**
     * annexTime : 2015-08-21 00:00:00
     * annexurl : /s/1397871291-4414423.jpg
     * annexName : 2014-08-14 14_29.png
     * annexSize : 184.89KB
     */
    private List<WorkAttachmentList> showapi_res_body;
    /**
     * allPages : 1
     */

    private int allPages;

    /**
     * The list has no initial value, so this returns null until it has been set.
     */
    public List<WorkAttachmentList> getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(List<WorkAttachmentList> showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    public int getAllPages() {
        return allPages;
    }

    public void setAllPages(int allPages) {
        this.allPages = allPages;
    }

    /**
     * WorkAttachmentList is a non-static inner class, so each instance belongs to an enclosing
     * WorkAttachmentResult and cannot be created without one.
     */
    public class WorkAttachmentList {
        /**
         * In the sample, annexurl is a relative path beginning with /s/, so on its own it is not a
         * complete address.
         */
        public String annexurl;
        public String annexName;
        public String annexTime;
        public String annexSize;

        public String getAnnexurl() {
            return annexurl;
        }

        public void setAnnexurl(String annexurl) {
            this.annexurl = annexurl;
        }

        public String getAnnexName() {
            return annexName;
        }

        public void setAnnexName(String annexName) {
            this.annexName = annexName;
        }

        public String getAnnexTime() {
            return annexTime;
        }

        public void setAnnexTime(String annexTime) {
            this.annexTime = annexTime;
        }

        public String getAnnexSize() {
            return annexSize;
        }

        public void setAnnexSize(String annexSize) {
            this.annexSize = annexSize;
        }
    }
}
