/*
 * Result of a chat-log delete request: a boolean operation flag and a message string, each read
 * and written through plain accessors.
 */
package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   聊天记录删除返回值格式
 */
public class MessageClearChatLogResult {
    private boolean oprationflag;
    private String message;

    public boolean isOprationflag() {
        return oprationflag;
    }

    public void setOprationflag(boolean oprationflag) {
        this.oprationflag = oprationflag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
