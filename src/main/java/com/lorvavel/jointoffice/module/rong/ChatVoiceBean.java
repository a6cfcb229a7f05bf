package com.lorvavel.jointoffice.module.rong;

/**
 * Content of a voice message as the chat database keeps it (RC:VcMsg): the sound as base64 and its
 * length in seconds.
 */
public class ChatVoiceBean {
    private String content;
    private long duration;

    public ChatVoiceBean(String content, long duration) {
        this.content = content;
        this.duration = duration;
    }
}
