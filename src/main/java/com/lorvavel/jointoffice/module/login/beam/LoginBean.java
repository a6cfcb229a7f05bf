package com.lorvavel.jointoffice.module.login.beam;

/**
 * 密码登录的返回，字段与验证码登录的返回相同
 */
public class LoginBean extends LoginVerificationBean {
}
