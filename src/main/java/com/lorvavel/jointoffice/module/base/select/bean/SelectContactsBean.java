package com.lorvavel.jointoffice.module.base.select.bean;

/**
 * 选择列表的一行：同事（type "1"）或部门（type "2"）
 */
public class SelectContactsBean {
    private String id;
    private String pic;
    private String type;
    private String sortLetters;//拼音首字母
    private String title;
    private String content;//职位，或部门人数
    private boolean check;
    private String email;

    public SelectContactsBean(String id, String pic, String type, String title, String content, String email) {
        this.id = id;
        this.pic = pic;
        this.type = type;
        this.title = title;
        this.content = content;
        this.email = email;
    }

    public SelectContactsBean(String id, String pic, String type, String sortLetters, String title, String content, boolean check, String email) {
        this(id, pic, type, title, content, email);
        this.sortLetters = sortLetters;
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getType() {
        return type;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getEmail() {
        return email;
    }
}
