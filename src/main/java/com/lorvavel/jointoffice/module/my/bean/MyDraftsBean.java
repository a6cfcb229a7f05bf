package com.lorvavel.jointoffice.module.my.bean;

/**
 * 草稿：标题、时间、内容
 */
public class MyDraftsBean {
    private String title;
    private String time;
    private String content;

    public MyDraftsBean(String title, String time, String content) {
        this.title = title;
        this.time = time;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
