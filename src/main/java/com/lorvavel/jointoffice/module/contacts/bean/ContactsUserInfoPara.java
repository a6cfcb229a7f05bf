/*
 * Holds the editable profile fields sent when a contact's basic information is changed, with one
 * getter and setter per field and no checks, so null or empty strings pass through unchanged.
 * Every field is a string except gender.
 */
package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:ContactsUserInfoPara
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:修改联系人基本信息请求参数
 */

public class ContactsUserInfoPara {

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    private String mail;
    private String qq;
    private String wechat;

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    /**
     * jobname : 开发
     * gender : 1
     * huibaoduixiang : 经理
     * gongzuojieshao : 暂时没时间哦
     */

    private String jobname;
    /**
     * Gender is the only numeric field; the sample above gives 1, and an instance whose setter is
     * never called keeps 0.
     */
    private int gender;
    private String huibaoduixiang;
    /**
     * The phone number is kept as a string, so leading zeros and any separators are preserved
     * exactly as given.
     */
    private String phone;
    private String gongzuojieshao;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHuibaoduixiang() {
        return huibaoduixiang;
    }

    public void setHuibaoduixiang(String huibaoduixiang) {
        this.huibaoduixiang = huibaoduixiang;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGongzuojieshao() {
        return gongzuojieshao;
    }

    public void setGongzuojieshao(String gongzuojieshao) {
        this.gongzuojieshao = gongzuojieshao;
    }
}
