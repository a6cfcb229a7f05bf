package com.lorvavel.jointoffice.module.skydrive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一条文件动态：谁(person、personurl)在哪个文件夹(name)上传了 count 个文件(list)，及时间
 */
public class FileDynamicBean implements Serializable {
    private String person;
    private String personurl;
    private String name;
    private int count;
    private String date;
    private List<WenJianInfo> list;
    /**
     * 本地标记：详情页按图片(true)还是文件列表展示
     */
    private boolean fileDynamicType;

    public String getPerson() {
        return person;
    }

    public String getPersonurl() {
        return personurl;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public List<WenJianInfo> getList() {
        return list;
    }

    public boolean isFileDynamicType() {
        return fileDynamicType;
    }

    public void setFileDynamicType(boolean fileDynamicType) {
        this.fileDynamicType = fileDynamicType;
    }

    /**
     * 动态中的一个文件
     */
    public static class WenJianInfo implements Serializable {
        private String filename;
        private String url;
        private int blobType;
        private String length;

        public String getFilename() {
            return filename;
        }

        public String getUrl() {
            return url;
        }

        public int getBlobType() {
            return blobType;
        }

        public String getLength() {
            return length;
        }
    }
}
