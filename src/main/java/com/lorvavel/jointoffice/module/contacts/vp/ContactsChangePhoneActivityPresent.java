/*
 * Sends the entered phone number and country code to the login service and reacts to the answer.
 * onCreate injects loginAPI, which register dereferences, so register must only be called after
 * creation. On success it opens the code screen with the number, the country code and a
 * "changephone" type, then closes the current screen. A refused request shows the server message,
 * and an error is handed to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.RegisterBean;
import com.lorvavel.jointoffice.module.login.beam.RegisterPara;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.module.login.vp.CodeActivity;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactsChangePhoneActivityPresent extends BeamBasePresenter<ContactsChangePhoneActivity> {

    @Inject
    LoginAPI loginAPI;

    @Override
    protected void onCreate(@NonNull ContactsChangePhoneActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerContactsAPIModuleComponent.builder().build().inject(this);

    }

    /**
     * 验证手机号
     */
    public void register(RegisterPara registerPara) {
        try {
            // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so an exception thrown inside
            // onNext is not routed to onError.
            loginAPI.register(registerPara).compose(new SchedulerTransform<RegisterBean>()).unsafeSubscribe(new Subscriber<RegisterBean>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // onNext, onError and the catch below each dismiss the loading indicator that
                    // the activity showed before calling register.
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                }

                @Override
                public void onNext(RegisterBean registerBean) {
                    DialogUIUtils.dismssTie();
                    if (registerBean.isOprationflag()) {
                        Intent intent = new Intent(getView(), CodeActivity.class);
                        intent.putExtra(CodeActivity.CODEPHONE, registerPara.getMobile());
                        intent.putExtra(CodeActivity.CODECOUNTRYCODE, registerPara.getDiQuCode());
                        intent.putExtra(CodeActivity.CODECOUNTRYTYPE, "changephone");
                        startActivity(intent);
                        getView().finish();
                    } else {
                        // This one server message is replaced by a local string resource; any
                        // other message is shown as received.
                        if ("Object reference not set to an instance of an object.".equals(registerBean.getMessage())) {
                            DialogUIUtils.showToast(R.string.register_phone_fault);
                        } else {
                            DialogUIUtils.showToast(registerBean.getMessage());
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing to the request, before any
            // callback runs.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
