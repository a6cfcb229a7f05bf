package com.lorvavel.jointoffice.module.login.beam;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfoBean implements Serializable {

    private String memberid;//成员id
    private String name;//姓名
    private String picture;//头像
    private String jobName;//职位
    private String mobile;//手机号
    private String phone;//电话
    private String mail;//邮箱
    private String gender;//性别：0保密 1男 2女
    private String isStar;//星标：1是 0否
    private String huiBaoDuiXiang;//汇报对象id
    private String huiBaoDuiXiangName;//汇报对象姓名
    private String zhubumenName;//主部门
    private String bumenfuzerenName;//部门负责人
    private String fubumen;//副部门
    private String weChat;//微信
    private String qq;//QQ
    private String gongZuoJieShao;//工作介绍
    private String sortLetters;//拼音首字母（本地排序用）

    public String getMemberid() {
        return memberid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public String getJobName() {
        return jobName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getMail() {
        return mail;
    }

    public String getGender() {
        return gender;
    }

    public String getIsStar() {
        return isStar;
    }

    public String getHuiBaoDuiXiang() {
        return huiBaoDuiXiang;
    }

    public String getHuiBaoDuiXiangName() {
        return huiBaoDuiXiangName;
    }

    public String getZhubumenName() {
        return zhubumenName;
    }

    public String getBumenfuzerenName() {
        return bumenfuzerenName;
    }

    public String getFubumen() {
        return fubumen;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getQq() {
        return qq;
    }

    public String getGongZuoJieShao() {
        return gongZuoJieShao;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
