/*
 * Runs the login screen's network flow. login sends the credentials; on success it either stores
 * the session and goes on to getUserInfo and then sengModel, or reports the result to a
 * caller-supplied callback. getUserInfo builds a device report (push client id, model, IP) and
 * passes it to sengModel together with the fetched user info. sengModel saves the user as JSON
 * plus a head picture, then opens MainActivity. If the login reply says the account is reported
 * lost, confirming the alert calls getVerification, which opens CodeActivity in "reportloss" mode.
 * Each request goes through SchedulerTransform, and the result handlers call getView(), so a view
 * must be attached when replies arrive.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.login.beam.LoginBean;
import com.lorvavel.jointoffice.module.login.beam.LoginPara;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.login.beam.UserInfoPara;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodeBean;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodePara;
import com.lorvavel.jointoffice.module.login.model.DaggerLoginAPIModuleComponent;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.module.my.bean.LoginOutPara;
import com.lorvavel.jointoffice.module.rong.RongCloudEvent;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.MobileInfoUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class LoginActivityPresenter extends BeamBasePresenter<LoginActivity> {
    /**
     * The constructor fills this from a new Dagger component and onCreate fills it again; every
     * request method dereferences it.
     */
    @Inject
    LoginAPI loginAPI;
    private static final String TAG = "LoginActivityPresenter";

    /**
     * Injecting here means loginAPI is already set before onCreate runs.
     */
    public LoginActivityPresenter() {
        DaggerLoginAPIModuleComponent.builder().build().inject(this);
    }

    @Override
    protected void onCreate(@NonNull LoginActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerLoginAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * Callback contract: when loginInterfaceCallBack is null, a successful login continues into
     * getUserInfo. Otherwise the callback gets isDoublePersonLogin(true) on success and false on
     * every other path: onError, the lost flag, a rejected login and an exception thrown here.
     * countryid is used only in the lost-account case.
     */
    public void login(final LoginPara loginPara,final String countryid,final RongCloudEvent.LoginInterfaceCallBack loginInterfaceCallBack) {
        try {
            // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so an exception thrown inside
            // onNext is not turned into an onError call.
            loginAPI.login(loginPara).compose(new SchedulerTransform<LoginBean>()).unsafeSubscribe(new Subscriber<LoginBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                    if (loginInterfaceCallBack!=null){
                        loginInterfaceCallBack.isDoublePersonLogin(false);
                    }
                }

                @Override
                public void onNext(LoginBean loginBean) {
                    DialogUIUtils.dismssTie();
                    // The lost check comes before oprationflag, so a lost account never reaches
                    // the saving branch even if the server also sets oprationflag.
                    if (loginBean.isShiFouGuaShi()) {  //是否挂失
                        DialogUIUtils.showAlert(getView(), getView().getString(R.string.base_report_loss), getView().getString(R.string.base_report_loss_content), "", "",
                                getView().getString(R.string.base_ok), "", true, true, true, new DialogUIListener() {
                                    @Override
                                    public void onPositive() {
                                        // With an empty countryid, confirming the alert only
                                        // closes it and no code is requested.
                                        if (!StringUtil.isEmpty(countryid)){
                                            VerificationCodePara verificationCodePara = new VerificationCodePara(loginPara.getLoginname(), countryid);
                                            getVerification(verificationCodePara);
                                        }
                                    }
                                    @Override
                                    public void onNegative() {
                                    }
                                }).show();
                        if (loginInterfaceCallBack!=null){
                            loginInterfaceCallBack.isDoublePersonLogin(false);
                        }
                    } else if (loginBean.isOprationflag()) {
                        // Login name, password, token and memberid are stored before any follow-up
                        // request; getUserInfo then uses the memberid from this reply.
                        SharedPreferencesUtil.getInstance(getView()).saveUserLoginInfo1(true, loginPara.getLoginname(), loginPara.getLoginpwd(), loginBean.getToken(),loginBean.getMemberid());
                        if (loginInterfaceCallBack == null) {
                            getUserInfo(loginBean.getMemberid());
                        }else {
                            loginInterfaceCallBack.isDoublePersonLogin(true);
                        }
                    } else {
                        // A rejected login shows the server's own message text.
                        DialogUIUtils.showToast(loginBean.getMessage());
                        if (loginInterfaceCallBack!=null){
                            loginInterfaceCallBack.isDoublePersonLogin(false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // This catch only covers exceptions thrown while building or subscribing the request;
            // failures delivered later arrive through onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            if (loginInterfaceCallBack!=null){
                loginInterfaceCallBack.isDoublePersonLogin(false);
            }
        }
    }

    /**
     * Fetches user info for memberid. On any reply it assembles a LoginOutPara with fixed device
     * "Android" and type "1", and never inspects userInfo itself; that check happens in sengModel.
     */
    public void getUserInfo(String memberid){
        try {
            UserInfoPara userInfoPara=new UserInfoPara(memberid);
            loginAPI.userInfo(userInfoPara).compose(new SchedulerTransform<UserInfoBean>())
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
                        public void onNext(final UserInfoBean userInfo) {
                            DialogUIUtils.dismssTie();
                            LoginOutPara outPara=new LoginOutPara();
                            outPara.setCid(PushManager.getInstance().getClientid(getView()));
                            outPara.setDevice("Android");
                            outPara.setType("1");
                            outPara.setModel(MobileInfoUtil.getSystemModel());
                            outPara.setIp(MobileInfoUtil.getIPAddress(getView()));
                            // userInfo is carried along so it is saved only after the device
                            // report call succeeds.
                            sengModel(outPara,userInfo);
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }

    }
    /**
     * The Tie dialog shown here is dismissed in both onError and onNext. Any onNext counts as
     * success: the BaseReturnMessage contents are not read, and only userInfo decides between
     * entering the app and showing the login_no_userinfo toast.
     */
    public void sengModel(LoginOutPara loginOutPara,final UserInfoBean userInfo){
        try {
            DialogUIUtils.showTie(getView());
            loginAPI.sengModel(loginOutPara).compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // A null userInfo or an empty memberid stops navigation, so the user
                            // stays on the login screen.
                            if (userInfo!=null&&!TextUtils.isEmpty(userInfo.getMemberid())){
                                Gson gson=new Gson();
                                // The user object is stored as Gson JSON; the head picture goes
                                // under "pictureHead" and is committed through the same instance.
                                SharedPreferencesUtil.getInstance(getView()).setUserInfo(gson.toJson(userInfo).toString());
                                SharedPreferencesUtil sharedPreference = SharedPreferencesUtil.getInstance(getView());
                                sharedPreference.putString("pictureHead",userInfo.getPicture());
                                sharedPreference.commit();
                                Intent intent = new Intent(getView(), MainActivity.class);
                                startActivity(intent);
                                // Finishing the login activity takes it off the back stack, so
                                // Back from MainActivity does not return here.
                                getView().finish();
                            }else {
                                DialogUIUtils.showToast(R.string.login_no_userinfo);
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }

    }

    /**
     * On success, opens CodeActivity with the mobile number, area code and the fixed type
     * "reportloss", and finishes the login screen. On failure, shows a toast.
     */
    public void getVerification(final VerificationCodePara verificationCodePara) {
        try {
            loginAPI.getVerfication(verificationCodePara).compose(new SchedulerTransform<VerificationCodeBean>()).unsafeSubscribe(new Subscriber<VerificationCodeBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                }

                @Override
                public void onNext(VerificationCodeBean verificationCodeBean) {
                    DialogUIUtils.dismssTie();
                    if (verificationCodeBean.isOprationflag()) {
                        Intent intent = new Intent(getView(), CodeActivity.class);
                        intent.putExtra(CodeActivity.CODEPHONE, verificationCodePara.getMobile());
                        intent.putExtra(CodeActivity.CODECOUNTRYCODE, verificationCodePara.getDiQuCode());
                        intent.putExtra(CodeActivity.CODECOUNTRYTYPE, "reportloss");
                        startActivity(intent);
                        getView().finish();
                    } else {
                        // This exact server message is replaced by the localized
                        // register_phone_fault string; any other message is shown as received.
                        if ("Object reference not set to an instance of an object.".equals(verificationCodeBean.getMessage())){
                            DialogUIUtils.showToast(R.string.register_phone_fault);
                        }else {
                            DialogUIUtils.showToast(verificationCodeBean.getMessage());
                        }

                    }
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
