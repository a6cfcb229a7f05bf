package com.lorvavel.jointoffice.module.skydrive.bean;

import java.util.List;

/**
 * 网盘搜索结果
 */
public class GetAllListBean {
    private List<AllList> contentlist;

    public List<AllList> getContentlist() {
        return contentlist;
    }

    /**
     * 搜到的一个文件；type 为文件类型(3 图片)，length 为大小
     */
    public static class AllList {
        private String wenJianId;
        private String name;
        private String url;
        private String type;
        private String length;

        public String getWenJianId() {
            return wenJianId;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getLength() {
            return length;
        }
    }
}
