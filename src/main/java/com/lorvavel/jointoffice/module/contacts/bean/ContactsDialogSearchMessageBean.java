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

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
