package com.lorvavel.jointoffice.module.conversation.enity;

/**
 * One message of a chat screen: text, or a picture (imageUrl), or a voice clip (filepath and
 * voiceTime in ms); the conversation partner (objectname, objectpicture), the sender (sendId,
 * sendName, header), the time "yyyy-MM-dd HH:mm:ss", and the send state (Constants).
 */
public class MessageInfo {
    private String content;
    private String imageUrl;
    private String filepath;
    private long voiceTime;
    private int sendState;
    private String objectname;
    private String objectpicture;
    private String sendId;
    private String sendName;
    private String header;
    private String time;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFilepath() {
        return filepath;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getObjectname() {
        return objectname;
    }

    public String getObjectpicture() {
        return objectpicture;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendName() {
        return sendName;
    }

    public String getHeader() {
        return header;
    }

    public String getTime() {
        return time;
    }
}
