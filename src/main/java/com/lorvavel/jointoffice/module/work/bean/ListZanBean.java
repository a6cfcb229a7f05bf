package com.lorvavel.jointoffice.module.work.bean;

import java.util.List;

/**
 * 点赞人列表
 */
public class ListZanBean {

    private List<ZanRenYuanList> contentlist;

    public List<ZanRenYuanList> getContentlist() {
        return contentlist;
    }

    /**
     * 一位点赞人
     */
    public static class ZanRenYuanList {
        private String id;
        private String name;
        private String picture;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }
    }
}
