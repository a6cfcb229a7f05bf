package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   通知详情中的一条评论：type 1 评论，2 点赞，3 已读
 */
public class MessageCommentBean {

    private String id;
    private String type;
    private String headpic;
    private String name;
    private String body;
    private String time;
    private String phoneModel;
    private boolean isZan;
    private boolean isDelete;

    public MessageCommentBean(String id, String type, String headpic, String name, String body, String time,
                              String phoneModel, boolean isZan, boolean isDelete) {
        this.id = id;
        this.type = type;
        this.headpic = headpic;
        this.name = name;
        this.body = body;
        this.time = time;
        this.phoneModel = phoneModel;
        this.isZan = isZan;
        this.isDelete = isDelete;
    }

    public String getType() {
        return type;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }
}
