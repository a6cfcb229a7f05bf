/*
 * Retrofit service interface for the login area. Every method is a POST to a relative path, and
 * all but getAppVersion send their parameter as the JSON body via @Body. Replies arrive as an rx
 * Observable mapped onto the bean named in its type, and the request is sent when that Observable
 * is subscribed. The instance comes from LoginAPIModule.provideServiceAPI, built on the shared
 * OkHttpClient.
 */
package com.lorvavel.jointoffice.module.login.model;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoResult;
import com.lorvavel.jointoffice.module.contacts.bean.ShouJiHaoPara;
import com.lorvavel.jointoffice.module.login.beam.ForgetPasswordBean;
import com.lorvavel.jointoffice.module.login.beam.ForgetPasswordPara;
import com.lorvavel.jointoffice.module.login.beam.LoginBean;
import com.lorvavel.jointoffice.module.login.beam.LoginPara;
import com.lorvavel.jointoffice.module.login.beam.LoginVerificationBean;
import com.lorvavel.jointoffice.module.login.beam.LoginVerificationPara;
import com.lorvavel.jointoffice.module.login.beam.LossBean;
import com.lorvavel.jointoffice.module.login.beam.LossPara;
import com.lorvavel.jointoffice.module.login.beam.RegisterBean;
import com.lorvavel.jointoffice.module.login.beam.RegisterFillinBean;
import com.lorvavel.jointoffice.module.login.beam.RegisterFillinPara;
import com.lorvavel.jointoffice.module.login.beam.RegisterPara;
import com.lorvavel.jointoffice.module.login.beam.SetPasswordBean;
import com.lorvavel.jointoffice.module.login.beam.SetPasswordPara;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.login.beam.UserInfoPara;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodeBean;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodePara;
import com.lorvavel.jointoffice.module.my.bean.LoginOutPara;
import com.lorvavel.jointoffice.utils.updateapk.AppVersionBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginAPI {

    //获取版本信息
    @POST("Verification/GetBanBen")
    Observable<AppVersionBean> getAppVersion();

    //登录页面()：获取验证码
    @POST("Verification/SendVerificationCode")
    Observable<RegisterBean> register(@Body RegisterPara RegisterModel);

    //注册(录入验证码)前台将验证码传到后台验证：录入验证码
    @POST("Verification/YanZhengMa")
    Observable<RegisterFillinBean> registerFillin(@Body RegisterFillinPara RegisterFillinModel);

    //注册(输入信息页面)：设置密码
    @POST("Verification/Register")
    Observable<SetPasswordBean> setPassword(@Body SetPasswordPara setPasswordPara);

    //录入验证码登录:获取验证码
    @POST("Verification/SendDengluCode")
    Observable<VerificationCodeBean> getVerfication(@Body VerificationCodePara verificationCodePara);
    //以验证码方式登录
    @POST("Verification/YanZhengMaLogin")
    Observable<LoginVerificationBean> verficationLogin(@Body LoginVerificationPara verificationLoginPara);

    //登录页面(密码登录)：登录
    @POST("Verification/Login")
    Observable<LoginBean> login(@Body LoginPara loginPara);

    //获取当前用户信息：个人信息
    @POST("Contacts/GetMemberinfo")
    Observable<UserInfoBean> userInfo(@Body UserInfoPara userInfoPara);

    //正常退出登录
    @POST("Verification/SengModel")
    Observable<BaseReturnMessage> sengModel(@Body LoginOutPara loginOutPara);

    //忘记密码
    @POST("Verification/GengGaiMiMa")
    Observable<ForgetPasswordBean> forgetSetPassword(@Body ForgetPasswordPara forgetPasswordPara);

    //挂失
    @POST("Verification/GuaShi")
    Observable<LossBean> loss(@Body LossPara lossPara);

    /**
     * 更改绑定手机号
     */
    @POST("Verification/GengGaiBangDingShouJiHao")
    Observable<ContactsUserInfoResult> GengGaiBangDingShouJiHao(@Body ShouJiHaoPara para);
}
