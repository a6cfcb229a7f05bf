/*
 * Models one page of recording results: allPages gives the total number of pages and contentlist
 * the WorkVoiceList entries, each with its URL, time and size kept as strings.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

import java.util.List;

/**
 * @文件名:WorkRecordingResult
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:录音返回参数
 */

public class WorkRecordingResult {

    /**
     * allPages : 6
     */

    private int allPages;
    /**
     * Unlike the search and department beans, contentlist has no initial value here, so it is null
     * until it is set.
     */
    private List<WorkVoiceList> contentlist;

    public int getAllPages() {
        return allPages;
    }

    public void setAllPages(int allPages) {
        this.allPages = allPages;
    }

    public List<WorkVoiceList> getContentlist() {
        return contentlist;
    }

    public void setContentlist(List<WorkVoiceList> contentlist) {
        this.contentlist = contentlist;
    }

    /**
     * WorkVoiceList is a non-static inner class with no name field, unlike the attachment entry;
     * each instance needs an enclosing WorkRecordingResult.
     */
    public class WorkVoiceList{
        public String annexurl;
        public String annexTime;
        public String annexSize;

        public String getAnnexurl() {
            return annexurl;
        }

        public void setAnnexurl(String annexurl) {
            this.annexurl = annexurl;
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
