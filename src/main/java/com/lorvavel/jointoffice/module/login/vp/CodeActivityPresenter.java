/*
 * Drives the server calls behind CodeActivity: submitting a code during registration, re-sending a
 * code, logging in with a code, loading the user profile and changing the bound phone number. Each
 * public method sends one LoginAPI request through SchedulerTransform and subscribes an anonymous
 * Subscriber. That Subscriber closes the waiting dialog, passes errors to ExceptionSave and moves
 * to another screen or shows a toast depending on the response. All methods share the loginAPI
 * field, which is only filled during onCreate. In the "reportloss" case verificationLogin chains
 * into getUserInfo, and getUserInfo is the step that finally opens MainActivity.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoResult;
import com.lorvavel.jointoffice.module.contacts.bean.ShouJiHaoPara;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.login.beam.LoginVerificationBean;
import com.lorvavel.jointoffice.module.login.beam.LoginVerificationPara;
import com.lorvavel.jointoffice.module.login.beam.RegisterBean;
import com.lorvavel.jointoffice.module.login.beam.RegisterFillinBean;
import com.lorvavel.jointoffice.module.login.beam.RegisterFillinPara;
import com.lorvavel.jointoffice.module.login.beam.RegisterPara;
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

public class CodeActivityPresenter extends BeamBasePresenter<CodeActivity> {
    private static final String TAG = "CodeActivityPresenter";

    /**
     * Stays null until onCreate injects it, so a request method called earlier throws a
     * NullPointerException inside its try block and ends up in that method's catch branch.
     */
    @Inject
    LoginAPI loginAPI;

    @Override
    protected void onCreate(@NonNull CodeActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Builds the component and injects this presenter right after the base setup, so loginAPI
        // is set before any request method can use it.
        DaggerLoginAPIModuleComponent.builder()
                .build().inject(this);
    }

    //带注册的验证码提交
    public void registerFillin(final RegisterFillinPara registerFillinPara){
        // The catch only sees exceptions thrown while the request is built and subscribed;
        // failures the Observable reports later arrive in onError instead.
        try{
            loginAPI.registerFillin(registerFillinPara)
                    .compose(new SchedulerTransform<RegisterFillinBean>())
                    .unsafeSubscribe(new Subscriber<RegisterFillinBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Closes a waiting dialog that this method does not open itself; only
                            // setPhone calls showTie in this class.
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(RegisterFillinBean registerFillinBean) {
                            DialogUIUtils.dismssTie();
                            // isOprationflag is the server's success flag; when it is false, the
                            // server's own message is shown and the screen stays open.
                            if(registerFillinBean.isOprationflag()){
                                // The flow type comes from the CODECOUNTRYTYPE extra of the
                                // activity's own intent. Example: with "reportloss" the login name
                                // is saved and MainActivity opens directly; with any other value,
                                // null included, SetPasswordActivity opens instead.
                                if("reportloss".equals(getView().getIntent().getStringExtra(CodeActivity.CODECOUNTRYTYPE))){ //查看是否是挂失登录
                                    Intent intent = new Intent(getView(), MainActivity.class);
                                    // Passes false plus two empty strings with the login name,
                                    // whereas verificationLogin saves through saveUserLoginInfo1
                                    // with true, a token and a member id.
                                    SharedPreferencesUtil.getInstance(getView()).saveUserLoginInfo(
                                            false,registerFillinPara.getLoginname(),"","");
                                    startActivity(intent);
                                    getView().finish();
                                }else{
                                    Intent intent = new Intent(getView(),SetPasswordActivity.class);
                                    intent.putExtra(SetPasswordActivity.SETPASSWORDPHONE,registerFillinPara.getLoginname());
                                    // Forwards the phone number together with the unchanged flow
                                    // type extra, so the next screen gets the same CODECOUNTRYTYPE
                                    // value this one received.
                                    intent.putExtra(SetPasswordActivity.SETPASSWORDTYPE,getView().getIntent()
                                            .getStringExtra(CodeActivity.CODECOUNTRYTYPE));
                                    startActivity(intent);
                                    // Finishing takes the code screen off the back stack, so Back
                                    // from the next screen does not return here.
                                    getView().finish();
                                }
                            }else{
                                DialogUIUtils.showToast(registerFillinBean.getMessage());
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

    //再次注册
    public void againRegister(RegisterPara registerPara){
        try{
            loginAPI.register(registerPara)
                    .compose(new SchedulerTransform<RegisterBean>())
                    .unsafeSubscribe(new Subscriber<RegisterBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(RegisterBean registerBean) {
                            DialogUIUtils.dismssTie();
                            // On success the view's againCode callback runs; getVerification ends
                            // in the same callback.
                            if(registerBean.isOprationflag()){
                                getView().againCode();
                            }else{
                                // A failed response is only reported when its message is exactly
                                // this string, and then the localized register_phone_fault text is
                                // shown; any other failure message produces no toast.
                                if("Object reference not set to an instance of an object.".equals(registerBean.getMessage())){
                                    DialogUIUtils.showToast(R.string.register_phone_fault);
                                }
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

    //获取验证码
    public void getVerification(VerificationCodePara verificationCodePara){
        try{
            // Success and failure handling are the same as in againRegister; only the API call and
            // the bean type differ.
            loginAPI.getVerfication(verificationCodePara)
                    .compose(new SchedulerTransform<VerificationCodeBean>())
                    .unsafeSubscribe(new Subscriber<VerificationCodeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(VerificationCodeBean verificationCodeBean) {
                            DialogUIUtils.dismssTie();
                            if(verificationCodeBean.isOprationflag()){
                                getView().againCode();
                            }else{
                                if("Object reference not set to an instance of an object.".equals(verificationCodeBean.getMessage())){
                                    DialogUIUtils.showToast(R.string.register_phone_fault);
                                }
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

    //提交验证码登录
    public void verificationLogin(final LoginVerificationPara loginVerificationPara){
        try{
            loginAPI.verficationLogin(loginVerificationPara)
                    .compose(new SchedulerTransform<LoginVerificationBean>())
                    .unsafeSubscribe(new Subscriber<LoginVerificationBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(LoginVerificationBean loginVerificationBean) {
                            DialogUIUtils.dismssTie();
                            // In the "reportloss" case the token and member id from the response
                            // are saved first, and then getUserInfo is called with that member id.
                            // getUserInfo opens MainActivity and finishes this screen. Any other
                            // flow type goes to SetPasswordActivity, as in registerFillin.
                            if(loginVerificationBean.isOprationflag()){
                                if("reportloss".equals(getView().getIntent().getStringExtra(CodeActivity.CODECOUNTRYTYPE))){ //查看是否是挂失登录
                                    SharedPreferencesUtil.getInstance(getView()).saveUserLoginInfo1(
                                            true,loginVerificationPara.getLoginname(),
                                            "",loginVerificationBean.getToken(),loginVerificationBean.getMemberid());
                                    getUserInfo(loginVerificationBean.getMemberid());
                                }else{
                                    Intent intent = new Intent(getView(), SetPasswordActivity.class);
                                    intent.putExtra(SetPasswordActivity.SETPASSWORDPHONE,loginVerificationPara.getLoginname());
                                    intent.putExtra(SetPasswordActivity.SETPASSWORDTYPE,getView().getIntent()
                                            .getStringExtra(CodeActivity.CODECOUNTRYTYPE));
                                    startActivity(intent);
                                    getView().finish();
                                }

                            }else{
                                // A refused login shows the server's message and leaves the user
                                // on the code screen to try again.
                                DialogUIUtils.showToast(loginVerificationBean.getMessage());
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

    //获取用户信息
    public void getUserInfo(String memberId){
        try{
            UserInfoPara userInfoPara = new UserInfoPara(memberId);
            loginAPI.userInfo(userInfoPara)
                    .compose(new SchedulerTransform<UserInfoBean>())
                    .unsafeSubscribe(new Subscriber<UserInfoBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(UserInfoBean userInfoBean) {
                            DialogUIUtils.dismssTie();
                            // A null bean and an empty memberid both count as no profile:
                            // login_no_userinfo is shown, MainActivity is not started and the
                            // screen stays open.
                            if(userInfoBean!=null && !TextUtils.isEmpty(userInfoBean.getMemberid())){
                                Intent intent = new Intent(getView(), MainActivity.class);
                                // MainActivity is started before the profile is saved, but all
                                // writes still happen in this same callback, and finish runs only
                                // after commit.
                                startActivity(intent);
                                // The whole bean is stored as Gson JSON. The picture is stored
                                // again under "pictureHead" and committed before the view closes.
                                Gson gson = new Gson();
                                SharedPreferencesUtil.getInstance(getView()).setUserInfo(
                                        gson.toJson(userInfoBean).toString());

                                SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(getView());
                                /** 头像保存*/
                                sp.putString("pictureHead", userInfoBean.getPicture());
                                sp.commit();
                                getView().finish();
                            }else{
                                DialogUIUtils.showToast(R.string.login_no_userinfo);
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
    /**
     * 号码改变后需要重新登录
     */
    public void setPhone(ShouJiHaoPara spara){
        // This is the only method here that opens its own waiting dialog. The dialog is closed in
        // onCompleted or onError, not in onNext.
        DialogUIUtils.showTie(getView());
        try {
            loginAPI.GengGaiBangDingShouJiHao(spara)
                    .compose(new SchedulerTransform<ContactsUserInfoResult>())
                    .unsafeSubscribe(new Subscriber<ContactsUserInfoResult>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            //抛出错误信息
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(ContactsUserInfoResult contactsUserInfoResult) {
                            // A refused change (such as a wrong code) only shows the server's
                            // message. Success clears the stored user and email info, closes the
                            // activities tracked by the application, and then opens LoginActivity.
                            if (!contactsUserInfoResult.isOprationflag()) {
                                DialogUIUtils.showToast(contactsUserInfoResult.getMessage());
                                return;
                            }
                            DialogUIUtils.showToast("请重新登录");
                            SharedPreferencesUtil.getInstance(getView()).clearUserInfo();
                            SharedPreferencesUtil.getInstance(getView()).clearEmailInfo();
                            MyApplication.getInstance().exitActivity();
                            Intent intent = new Intent(getView(), LoginActivity.class);
                            // The view is not finished by this method itself; LoginActivity is
                            // started after exitActivity has run.
                            startActivity(intent);
                        }
                    }
                    );
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
