package com.lorvavel.jointoffice.module.conversation.enity;

/**
 * One row of the message tab's list. uid "1" to "11" are the fixed reminder rows; any other uid is
 * a chat: name, avatar, latest content and its kind (object name such as "RC:ImgMsg"), time
 * "yyyy-MM-dd HH:mm:ss", unread count, the chat's id (multiId) and type ("friend" for a private
 * chat).
 */
public class ConversationBean {
    private String uid;
    private String name;
    private String avatar;
    private String content;
    private String contentType;
    private String time;
    private int unReadNum;
    private String multiId;
    private String type;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getMultiId() {
        return multiId;
    }

    public void setMultiId(String multiId) {
        this.multiId = multiId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
