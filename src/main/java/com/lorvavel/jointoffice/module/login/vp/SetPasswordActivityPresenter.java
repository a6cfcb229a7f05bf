/*
 * Sends the new password to the server for either the set-password flow or the forgot-password
 * flow through the injected LoginAPI. onCreate must run first, since it fills loginAPI. Both
 * request methods take the same path: subscribe to the API observable, dismiss the waiting dialog
 * on every outcome, report errors through ExceptionSave, and on a successful result store the
 * login name and password, open LoginActivity and finish the activity.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.ForgetPasswordBean;
import com.lorvavel.jointoffice.module.login.beam.ForgetPasswordPara;
import com.lorvavel.jointoffice.module.login.beam.SetPasswordBean;
import com.lorvavel.jointoffice.module.login.beam.SetPasswordPara;
import com.lorvavel.jointoffice.module.login.model.DaggerLoginAPIModuleComponent;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class SetPasswordActivityPresenter extends BeamBasePresenter<SetPasswordActivity> {
    private static final String TAG = "SetPasswordActivityPresenter";

    @Inject
    LoginAPI loginAPI;

    @Override
    protected void onCreate(@NonNull SetPasswordActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Builds a fresh component for this presenter and injects loginAPI; without this step both
        // request methods would find the field null.
        DaggerLoginAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    public void setPassword(SetPasswordPara setPasswordPara) {
        // The try covers exceptions thrown while building or subscribing; errors the observable
        // delivers later arrive in onError instead.
        try {
            loginAPI.setPassword(setPasswordPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<SetPasswordBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog shown before the call is dismissed here, in onNext and in
                            // the catch, because onCompleted does nothing.
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(SetPasswordBean setPasswordBean) {
                            DialogUIUtils.dismssTie();
                            // Success comes from the response's flag, not from the call
                            // completing; a false flag shows the server's message and keeps the
                            // user on this screen.
                            if (setPasswordBean.isOprationflag()) {
                                DialogUIUtils.showToast(R.string.setpassword_success);
                                Intent  intent = new Intent( getView(), LoginActivity.class);
                                // Stores the name and password taken from the request itself, with
                                // false and an empty last value, before LoginActivity starts.
                                SharedPreferencesUtil.getInstance(getView()).saveUserLoginInfo(false, setPasswordPara.getLoginname(), setPasswordPara.getLoginpwd(), "");
                                startActivity(intent);
                                getView().finish();
                            } else {
                                DialogUIUtils.showToast(setPasswordBean.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            // Here the activity itself is the context, while onError passes its base context.
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    public void forgetSetPassword(ForgetPasswordPara forgetPasswordPara) {
        try {
            loginAPI.forgetSetPassword(forgetPasswordPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ForgetPasswordBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(ForgetPasswordBean forgetPasswordBean) {
                            DialogUIUtils.dismssTie();
                            // Same success path as setPassword, except that no success toast is
                            // shown.
                            if (forgetPasswordBean.isOprationflag()) {
                                Intent  intent = new Intent( getView(), LoginActivity.class);
                                SharedPreferencesUtil.getInstance(getView()).saveUserLoginInfo(false, forgetPasswordPara.getLoginname(), forgetPasswordPara.getLoginpwd(), "");
                                startActivity(intent);
                                getView().finish();
                            } else {
                                DialogUIUtils.showToast(forgetPasswordBean.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
