package com.lorvavel.jointoffice.module.contacts.bean;

import java.util.List;

/**
 * @文件名:WorkPictureResult
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:工作图片返回参数：每条工作带一组图片
 */
public class WorkPictureResult {

    private int allPages;
    private List<WorkPictureList> contentlist;

    public int getAllPages() {
        return allPages;
    }

    public List<WorkPictureList> getContentlist() {
        return contentlist;
    }

    public static class WorkPictureList {
        private List<PictureList> pictureList;

        public List<PictureList> getPictureList() {
            return pictureList;
        }
    }

    public static class PictureList {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
