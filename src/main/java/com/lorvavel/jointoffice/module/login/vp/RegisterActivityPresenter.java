/*
 * Sends the registration request for the phone number and region code chosen in RegisterActivity,
 * then routes the reply. onCreate injects loginAPI through the Dagger component, so register must
 * not run before that. register subscribes to LoginAPI.register with the project's
 * SchedulerTransform applied. Each of onError, onNext and the surrounding catch dismisses the
 * progress dialog that the activity opened with showTie. A successful reply opens CodeActivity
 * with the mobile number and region code and finishes the registration screen; a failed one shows
 * a toast.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.RegisterBean;
import com.lorvavel.jointoffice.module.login.beam.RegisterPara;
import com.lorvavel.jointoffice.module.login.model.DaggerLoginAPIModuleComponent;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class RegisterActivityPresenter extends BeamBasePresenter<RegisterActivity> {

    private static final String TAG = "RegisterActivityPresenter";

    @Inject
    LoginAPI loginAPI;


    @Override
    protected void onCreate(@NonNull RegisterActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerLoginAPIModuleComponent.builder().build().inject(this);
    }


    /**
     * 注册账号，并且首次发送注册验证码
     *
     * @param registerPara 注册信息
     */
    public void register(RegisterPara registerPara) {

        // The catch handles only exceptions thrown while building or subscribing to the request.
        // Failures of the request itself arrive in onError instead.
        try {
            loginAPI.register(registerPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<RegisterBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(RegisterBean registerBean) {
                            DialogUIUtils.dismssTie();
                            // isOprationflag picks the branch. On success the activity is finished
                            // after CodeActivity starts, so going back from CodeActivity does not
                            // return to this screen.
                            if (registerBean.isOprationflag()) {
                                Intent intent = new Intent(getView(), CodeActivity.class);
                                intent.putExtra(CodeActivity.CODEPHONE, registerPara.getMobile());
                                intent.putExtra(CodeActivity.CODECOUNTRYCODE, registerPara.getDiQuCode());
                                startActivity(intent);
                                getView().finish();
                            } else {
                                // One exact server message text is replaced by the local
                                // register_phone_fault string. Every other message is shown as
                                // received.
                                if ("Object reference not set to an instance of an object.".equals(registerBean.getMessage())) {
                                    DialogUIUtils.showToast(R.string.register_phone_fault);
                                } else {
                                    DialogUIUtils.showToast(registerBean.getMessage());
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
