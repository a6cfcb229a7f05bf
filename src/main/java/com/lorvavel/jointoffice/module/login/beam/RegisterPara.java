/*
 * Request body for LoginAPI.register. The constructor sets the mobile number and area code
 * together, and the setters can change them afterwards.
 */
package com.lorvavel.jointoffice.module.login.beam;

/**
 * “获取验证码”接口传递参数实体
 */

public class RegisterPara {
    private String mobile;//手机号
    private String DiQuCode;//地区代码

    public RegisterPara(String mobile, String diQuCode) {
        this.mobile = mobile;
        // No "this." is needed because the parameter diQuCode differs in case from the field
        // DiQuCode, so the field is not shadowed.
        DiQuCode = diQuCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDiQuCode() {
        return DiQuCode;
    }

    public void setDiQuCode(String diQuCode) {
        DiQuCode = diQuCode;
    }
}
