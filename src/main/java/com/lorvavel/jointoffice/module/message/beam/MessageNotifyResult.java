/*
 * Result of a notify request: a success flag and a message. The fields start with capital letters,
 * but the accessors use the usual getMessage and isOprationflag names.
 */
package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   通知返回格式
 */
public class MessageNotifyResult {
    private String Message;
    private boolean Oprationflag;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isOprationflag() {
        return Oprationflag;
    }

    public void setOprationflag(boolean oprationflag) {
        Oprationflag = oprationflag;
    }
}
