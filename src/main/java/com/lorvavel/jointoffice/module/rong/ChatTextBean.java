package com.lorvavel.jointoffice.module.rong;

/**
 * Content of a text message as the chat database keeps it (RCT_MESSAGE.content, clazz_name
 * RC:TxtMsg): Gson writes {"content": text}.
 */
public class ChatTextBean {
    private String content;

    public ChatTextBean(String content) {
        this.content = content;
    }
}
