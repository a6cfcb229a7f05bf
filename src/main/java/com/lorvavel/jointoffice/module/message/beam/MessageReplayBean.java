package com.lorvavel.jointoffice.module.message.beam;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

import java.util.List;

/**
 * 消息扩展
 *   收到的回复：一页回复和总页数
 */
public class MessageReplayBean {

    private int allPages;
    private List<Contentlist> contentlist;

    public int getAllPages() {
        return allPages;
    }

    public List<Contentlist> getContentlist() {
        return contentlist;
    }

    /**
     * 一条回复：回复人、内容、被回复的工作（replyWorkID/replyWorkName/replyWorkNameID/replyWorkBody），
     * 工作类型 replyType（日志、任务……）与其编号 replyTypeNum（1 审批 2 日志 3 任务 4 日程 5 指令），
     * isZan 0 未赞 1 已赞，语音、附件、图片
     */
    public static class Contentlist {
        private String id;
        private String body;
        private String memberId;
        private String memberName;
        private String memberPicture;
        private String replyTime;
        private String replyType;
        private String replyTypeNum;
        private String replyWorkBody;
        private String replyWorkID;
        private String replyWorkName;
        private String replyWorkNameID;
        private String phoneModel;
        private int isZan;
        private String voice;
        private String voiceLength;
        private List<WorkAnnex> annex;
        private String annexLength;
        private List<ListAllBaseBean.PersonDynamic_info_url> appendPicture;

        public String getId() {
            return id;
        }

        public String getBody() {
            return body;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberPicture() {
            return memberPicture;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public String getReplyType() {
            return replyType;
        }

        public String getReplyTypeNum() {
            return replyTypeNum;
        }

        public String getReplyWorkBody() {
            return replyWorkBody;
        }

        public String getReplyWorkID() {
            return replyWorkID;
        }

        public String getReplyWorkName() {
            return replyWorkName;
        }

        public String getReplyWorkNameID() {
            return replyWorkNameID;
        }

        public String getPhoneModel() {
            return phoneModel;
        }

        public int getIsZan() {
            return isZan;
        }

        public String getVoice() {
            return voice;
        }

        public String getVoiceLength() {
            return voiceLength;
        }

        public List<WorkAnnex> getAnnex() {
            return annex;
        }

        public String getAnnexLength() {
            return annexLength;
        }

        public List<ListAllBaseBean.PersonDynamic_info_url> getAppendPicture() {
            return appendPicture;
        }
    }

    /**
     * 附件：fileType（3 为图片）、大小文字、名称、地址
     */
    public static class WorkAnnex extends ListAllBaseBean.WorkAnnex {
    }
}
