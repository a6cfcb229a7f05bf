package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:ContactsDialogSearchMessageBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:搜索到的聊天记录：发送人头像、姓名、内容、时间
 */
public class ContactsDialogSearchMessageBean {

    private String url;
    private String name;
    private String body;
    private String time;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    public String getTime() {
        return time;
    }
}
