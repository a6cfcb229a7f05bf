package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:ShouJiHaoPara
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:更改绑定手机号请求参数：登录名、新手机号、验证码
 */
public class ShouJiHaoPara {

    private String loginname;
    private String mobile;
    private String code;

    public ShouJiHaoPara(String loginname, String mobile, String code) {
        this.loginname = loginname;
        this.mobile = mobile;
        this.code = code;
    }
}
