/*
 * Sends the code-login requests for LoginCodeActivity through an injected LoginAPI and turns each
 * reply into actions on that view. getVerification requests an SMS code and on success calls
 * setVerfication. verificationLogin submits phone and code, saves the login name, token and member
 * id, then chains into getUserInfo with that member id. getUserInfo opens MainActivity, saves the
 * user info as JSON plus the picture, and finishes the login screen. Every request is composed
 * with SchedulerTransform, and its error and failure branches close the loading dialog the
 * activity opened and report the error or message.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.login.beam.LoginVerificationBean;
import com.lorvavel.jointoffice.module.login.beam.LoginVerificationPara;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.login.beam.UserInfoPara;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodeBean;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodePara;
import com.lorvavel.jointoffice.module.login.model.DaggerLoginAPIModuleComponent;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class LoginCodeActivityPresenter extends BeamBasePresenter<LoginCodeActivity> {

    private static final String TAG = "LoginCodeActivityPresenter";
    /**
     * Null until onCreate injects it, so the request methods depend on onCreate having run.
     */
    @Inject
    LoginAPI loginAPI;
    @Override
    protected void onCreate(@NonNull LoginCodeActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A new component is built on each presenter creation, and inject assigns loginAPI.
        DaggerLoginAPIModuleComponent.builder()
                        .build()
                        .inject(this);
    }


    /**
     * 获取手机验证码
     * @param verificationCodePara
     */
    public void getVerification(VerificationCodePara verificationCodePara){
        // The catch handles exceptions thrown while the request is built or subscribed. Failures
        // that occur after subscribing arrive in onError instead.
        try {
            loginAPI.getVerfication(verificationCodePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<VerificationCodeBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // onError reports with the view's base context, while the catch below
                            // passes the view itself.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(VerificationCodeBean verificationCodeBean) {
                            DialogUIUtils.dismssTie();
                            // When the flag is true, the countdown starts. Otherwise, the server
                            // message is shown.
                            if (verificationCodeBean.isOprationflag()){
                                getView().setVerfication();
                            }else {
                                // Only this exact server text is replaced by the
                                // register_phone_fault string. Any other message is shown
                                // unchanged.
                                if ("Object reference not set to an instance of an object.".equals(verificationCodeBean.getMessage())){
                                    DialogUIUtils.showToast(R.string.register_phone_fault);
                                }else {
                                    DialogUIUtils.showToast(verificationCodeBean.getMessage());
                                }
                            }
                        }
                    });
        }catch (Exception e){

            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

    /**
     * 登录
     * @param loginVerificationPara
     */
    public void verificationLogin(LoginVerificationPara loginVerificationPara){
        try {
            loginAPI.verficationLogin(loginVerificationPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<LoginVerificationBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(LoginVerificationBean loginVerificationBean) {
                            // On success, the dialog stays open here and is closed by
                            // getUserInfo's callbacks. The login name comes from the request
                            // object captured by this callback, and the password is saved as
                            // empty.
                            if (loginVerificationBean.isOprationflag()){
                                //保存用户名与token
                                SharedPreferencesUtil.getInstance(getView()).saveUserLoginInfo1(true,loginVerificationPara.getLoginname(),"",loginVerificationBean.getToken(),loginVerificationBean.getMemberid());
                            //登录成功获取个人详情
                            getUserInfo(loginVerificationBean.getMemberid());
                            }else {
                                // On failure, the dialog is closed and the server message is
                                // shown, leaving the user on the code screen.
                                DialogUIUtils.dismssTie();
                                DialogUIUtils.showToast(loginVerificationBean.getMessage());
                            }
                        }
                    });
        }catch (Exception e){

            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }


    /**
     * 获取个人详细信息
     * @param memberid
     */
    public void getUserInfo (String memberid){
        try {
            // Wraps the member id returned by verificationLogin into the request body.
            UserInfoPara userInfoPara = new UserInfoPara(memberid);
            loginAPI.userInfo(userInfoPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<UserInfoBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(UserInfoBean userInfo) {
                            DialogUIUtils.dismssTie();
                            // Success requires a non-null reply with a non-empty member id.
                            // Otherwise, a toast appears and the screen stays open, although the
                            // token saved by verificationLogin remains stored.
                            if (userInfo != null &&! TextUtils.isEmpty(userInfo.getMemberid())){
                                Intent intent = new Intent(getView(),MainActivity.class);
                                startActivity(intent);
                                Gson gson = new Gson();
                                // The user info is stored as JSON and the picture is stored under
                                // "pictureHead". commit writes both before the view finishes.
                                SharedPreferencesUtil.getInstance(getView()).setUserInfo(gson.toJson(userInfo).toString());
                                //保存头像
                                SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance(
                                        getView());
                                instance.putString("pictureHead", userInfo.getPicture());
                                instance.commit();
                                // Finishing comes last, after MainActivity has been started and
                                // the info has been saved.
                                getView().finish();
                            }else {
                                DialogUIUtils.showToast(R.string.login_no_userinfo);
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
