package com.lorvavel.jointoffice.module.rong;

/**
 * Content of a picture message as the chat database keeps it (RC:ImgMsg): whether the original is
 * sent, the picture's address, its thumbnail as base64 and an extra text.
 */
public class ChatImageBean {
    private boolean isFull;
    private String imageUri;
    private String content;
    private String extra;

    public ChatImageBean(boolean isFull, String imageUri, String content, String extra) {
        this.isFull = isFull;
        this.imageUri = imageUri;
        this.content = content;
        this.extra = extra;
    }
}
