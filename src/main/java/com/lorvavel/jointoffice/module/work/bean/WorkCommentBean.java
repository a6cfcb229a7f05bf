package com.lorvavel.jointoffice.module.work.bean;

import java.util.List;

/**
 * 一条回复：isZan "0" 未点赞 "1" 已点赞，isDelete "1" 可删除（自己的回复）
 */
public class WorkCommentBean {

    private String id;
    private String body;
    private String picture;
    private String reviewPersonName;
    private String pingLunTime;
    private String phoneModel;
    private String isZan;
    private String isDelete;
    private String voice;
    private String voiceLength;
    private List<ListAllBaseBean.PersonDynamic_info_url> appendPicture;
    private List<WorkAnnex> annex;
    private String annexLength;

    public String getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public String getPicture() {
        return picture;
    }

    public String getReviewPersonName() {
        return reviewPersonName;
    }

    public String getPingLunTime() {
        return pingLunTime;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getVoice() {
        return voice;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public List<ListAllBaseBean.PersonDynamic_info_url> getAppendPicture() {
        return appendPicture;
    }

    public List<WorkAnnex> getAnnex() {
        return annex;
    }

    public String getAnnexLength() {
        return annexLength;
    }

    /**
     * 回复的附件：fileType "3" 图片，其余为文件
     */
    public static class WorkAnnex {
        private String fileType;
        private String lengthStr;
        private String name;
        private String url;

        public String getFileType() {
            return fileType;
        }

        public String getLengthStr() {
            return lengthStr;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
