package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:ContactsDialogSearchMessagePara
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:搜索聊天记录请求参数：会话id、会话类型、消息内容
 */
public class ContactsDialogSearchMessagePara {

    private String id;
    private String type;
    private String body;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
