package com.lorvavel.jointoffice.utils;

/**
 * A message for ConversationMessageUtils to send: a text (content, title for a link), a picture
 * (imageUrl) or a voice clip (filePath and voiceTime in ms).
 */
public class MessageInfo {
    private String title;
    private String content;
    private String imageUrl;
    private String filePath;
    private long voiceTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getVoiceTime() {
        return voiceTime;
    }
}
