/*
 * One page of like (点赞) notifications: paging counters for the current page, total pages, total
 * items and page size, plus the like entries for this page. The fields are plain values with
 * accessors and no checks, so nothing ties allPages or allNum to the list size.
 */
package com.lorvavel.jointoffice.module.message.beam;

import java.util.List;

/**
 * 消息扩展
 *   点赞
*/
public class MessageFabulousBean {

    /**
     * Paging values are kept as received; nothing here checks that currentPage stays within
     * allPages or that the list holds at most maxResult entries.
     */
    private int currentPage;
    private int allPages;
    private int allNum;
    private int maxResult;
    /**
     * Stays null until setContentlist is called, since no initial list is created.
     */
    private List<Contentlist> contentlist;

    public int getAllPages() {
        return allPages;
    }

    public void setAllPages(int allPages) {
        this.allPages = allPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getMaxResult() {
        return maxResult;
    }

    public void setMaxResult(int maxResult) {
        this.maxResult = maxResult;
    }

    public List<Contentlist> getContentlist() {
        return contentlist;
    }

    public void setContentlist(List<Contentlist> contentlist) {
        this.contentlist = contentlist;
    }

    /**
     * Each entry describes one like, all as strings: who gave it, what kind of item was liked with
     * its id and body, the phone model and the time. It is a non-static inner class, so each
     * instance holds a reference to an enclosing MessageFabulousBean and must be created through
     * one.
     */
    public class Contentlist{
        private String zannerId;// 点赞者id
        private String zannerName;// 点赞者名称
        private String zannerPicture;// 点赞者头像
        private String zanType;//点赞类型
        private String zanTypeId;// 点赞类型对应id
        private String zanTypeBody;// 点赞类型内容
        private String phoneModel;// 手机类型
        private String time;// 点赞时间

        public String getZannerId() {
            return zannerId;
        }

        public void setZannerId(String zannerId) {
            this.zannerId = zannerId;
        }

        public String getZannerName() {
            return zannerName;
        }

        public void setZannerName(String zannerName) {
            this.zannerName = zannerName;
        }

        public String getZannerPicture() {
            return zannerPicture;
        }

        public void setZannerPicture(String zannerPicture) {
            this.zannerPicture = zannerPicture;
        }

        public String getZanType() {
            return zanType;
        }

        public void setZanType(String zanType) {
            this.zanType = zanType;
        }

        public String getZanTypeId() {
            return zanTypeId;
        }

        public void setZanTypeId(String zanTypeId) {
            this.zanTypeId = zanTypeId;
        }

        public String getZanTypeBody() {
            return zanTypeBody;
        }

        public void setZanTypeBody(String zanTypeBody) {
            this.zanTypeBody = zanTypeBody;
        }

        public String getPhoneModel() {
            return phoneModel;
        }

        public void setPhoneModel(String phoneModel) {
            this.phoneModel = phoneModel;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

}
