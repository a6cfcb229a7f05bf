package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:PersonalMessageBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:列表项：姓名、日期、时间、来源、内容
 */
public class PersonalMessageBean {

    private String name;
    private String date;
    private String time;
    private String source;
    private String content;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getSource() {
        return source;
    }

    public String getContent() {
        return content;
    }
}
