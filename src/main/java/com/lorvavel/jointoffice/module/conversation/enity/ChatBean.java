package com.lorvavel.jointoffice.module.conversation.enity;

/**
 * One chat message row: the columns of the chat table (conversation_id ... item_type), and the
 * message details the send and receive helpers fill in.
 */
public class ChatBean {
    private String conversation_id;
    private String conversation_num;
    private String item_content;
    private String item_content_type;
    private String item_content_file_length;
    private String item_content_file_name;
    private String item_content_name;
    private String item_content_id;
    private String item_content_image;
    private String item_content_time;
    private String item_person_type;
    private String item_type;
    private String name;
    private String avatar;
    private String type;
    private String sendid;
    private String sendtime;
    private java.util.Date time;
    private String sendname;
    private String sendhead;
    private String onlyid;
    private String userid;
    private String ctype;
    private String content;
    private String imagepath;
    private String filepath;
    private long voicetime;
    private String objectname;
    private boolean cdelete;
    private boolean csuccess;
    private String leftorright;

    public String getConversation_id() {
        return conversation_id;
    }

    public void setConversation_id(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    public String getConversation_num() {
        return conversation_num;
    }

    public void setConversation_num(String conversation_num) {
        this.conversation_num = conversation_num;
    }

    public String getItem_content() {
        return item_content;
    }

    public void setItem_content(String item_content) {
        this.item_content = item_content;
    }

    public String getItem_content_type() {
        return item_content_type;
    }

    public void setItem_content_type(String item_content_type) {
        this.item_content_type = item_content_type;
    }

    public String getItem_content_file_length() {
        return item_content_file_length;
    }

    public void setItem_content_file_length(String item_content_file_length) {
        this.item_content_file_length = item_content_file_length;
    }

    public String getItem_content_file_name() {
        return item_content_file_name;
    }

    public void setItem_content_file_name(String item_content_file_name) {
        this.item_content_file_name = item_content_file_name;
    }

    public String getItem_content_name() {
        return item_content_name;
    }

    public void setItem_content_name(String item_content_name) {
        this.item_content_name = item_content_name;
    }

    public String getItem_content_id() {
        return item_content_id;
    }

    public void setItem_content_id(String item_content_id) {
        this.item_content_id = item_content_id;
    }

    public String getItem_content_image() {
        return item_content_image;
    }

    public void setItem_content_image(String item_content_image) {
        this.item_content_image = item_content_image;
    }

    public String getItem_content_time() {
        return item_content_time;
    }

    public void setItem_content_time(String item_content_time) {
        this.item_content_time = item_content_time;
    }

    public String getItem_person_type() {
        return item_person_type;
    }

    public void setItem_person_type(String item_person_type) {
        this.item_person_type = item_person_type;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSendid(String sendid) {
        this.sendid = sendid;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public void setTime(java.util.Date time) {
        this.time = time;
    }

    public void setSendname(String sendname) {
        this.sendname = sendname;
    }

    public void setSendhead(String sendhead) {
        this.sendhead = sendhead;
    }

    public void setOnlyid(String onlyid) {
        this.onlyid = onlyid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setVoicetime(long voicetime) {
        this.voicetime = voicetime;
    }

    public void setObjectname(String objectname) {
        this.objectname = objectname;
    }

    public void setCdelete(boolean cdelete) {
        this.cdelete = cdelete;
    }

    public void setCsuccess(boolean csuccess) {
        this.csuccess = csuccess;
    }

    public void setLeftorright(String leftorright) {
        this.leftorright = leftorright;
    }
}
