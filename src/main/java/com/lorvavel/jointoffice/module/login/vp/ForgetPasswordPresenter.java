/*
 * Runs the forgot-password request and decides where the user goes next. In onCreate, the LoginAPI
 * field is filled through a Dagger component. getVerification then sends the phone and area-code
 * parameters through SchedulerTransform. On a success flag it opens CodeActivity and closes this
 * screen. Otherwise, or on error, it dismisses the DialogUIUtils tie dialog and shows a toast or
 * passes the error to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodeBean;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodePara;
import com.lorvavel.jointoffice.module.login.model.DaggerLoginAPIModuleComponent;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ForgetPasswordPresenter extends BeamBasePresenter<ForgetPasswordActivity>{

    private static final String TAG = "ForgetPasswordPresenter";

    @Inject
    LoginAPI loginAPI;

    @Override
    protected void onCreate(@NonNull ForgetPasswordActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // loginAPI stays null until this line runs, so getVerification only works after onCreate.
        DaggerLoginAPIModuleComponent.builder().build().inject(this);
    }

    public void getVerification(final VerificationCodePara verificationCodePara){
        try {
            loginAPI.getVerfication(verificationCodePara)
                    .compose(new SchedulerTransform<VerificationCodeBean>())
                    .unsafeSubscribe(new Subscriber<VerificationCodeBean>(){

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
                            // Only a true flag moves the user on; the phone, area code and the
                            // "forgetpassword" mode string travel to CodeActivity as extras.
                            if (verificationCodeBean.isOprationflag()){
                                Intent intent = new Intent(getView(), CodeActivity.class);
                                intent.putExtra(CodeActivity.CODEPHONE, verificationCodePara.getMobile());
                                intent.putExtra(CodeActivity.CODECOUNTRYCODE, verificationCodePara.getDiQuCode());
                                intent.putExtra(CodeActivity.CODECOUNTRYTYPE, "forgetpassword");
                                startActivity(intent);
                                getView().finish();
                            }else{
                               // One exact server message is swapped for a localized string
                               // resource; any other message is shown as the server sent it.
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
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
