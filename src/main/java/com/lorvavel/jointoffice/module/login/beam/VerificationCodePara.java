/*
 * Request body for LoginAPI.getVerfication. It has the same shape as RegisterPara, but its
 * area-code field is spelled diQuCode in lower camel case, whereas RegisterPara uses DiQuCode.
 */
package com.lorvavel.jointoffice.module.login.beam;

/**
 * 获取验证码lpara
 */

public class VerificationCodePara {

    /**
     * mobile :
     * diQuCode :
     */

    private String mobile;
    private String diQuCode;

    public VerificationCodePara(String mobile, String diQuCode) {
        this.mobile = mobile;
        // Both values are stored exactly as passed, and null is not rejected.
        this.diQuCode = diQuCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDiQuCode() {
        return diQuCode;
    }

    public void setDiQuCode(String diQuCode) {
        this.diQuCode = diQuCode;
    }
}
