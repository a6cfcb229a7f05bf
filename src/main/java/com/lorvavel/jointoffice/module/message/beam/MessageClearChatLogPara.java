package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   清空聊天记录请求：会话的id
 */
public class MessageClearChatLogPara {

    private String id;

    public MessageClearChatLogPara(String id) {
        this.id = id;
    }
}
