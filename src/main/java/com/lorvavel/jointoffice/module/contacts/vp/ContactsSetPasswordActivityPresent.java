/*
 * Sends the password change built by the activity and reacts to the result. onCreate fills
 * contactsAPI through the Dagger component, and updatePassword depends on that having run.
 * updatePassword shows a loading dialog and subscribes to the API call through SchedulerTransform.
 * The dialog is dismissed on completion, on error or on a synchronous exception. A result shows a
 * success toast, saves the login info with the new password and calls
 * ExitAppUtils.updatePwdexitApp.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoResult;
import com.lorvavel.jointoffice.module.contacts.bean.PassWordBean;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.ExitAppUtils;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactsSetPasswordActivityPresent extends BeamBasePresenter<ContactsSetPasswordActivity> {
    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull ContactsSetPasswordActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // This call assigns contactsAPI. Until it runs, updatePassword would dereference null.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    public void updatePassword(PassWordBean passWordBean) {
        // The dialog opened here is closed in onCompleted, in onError or in the catch block below,
        // depending on how the call ends.
        DialogUIUtils.showTie(getView());
        try {
            contactsAPI.updatePassword(passWordBean)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ContactsUserInfoResult>() {
                        @Override
                        public void onCompleted() {//RX内部自动回调
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {//RX内部自动回调
                            DialogUIUtils.dismssTie();
                            // Errors are passed to ExceptionSave together with the activity's base
                            // context.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(ContactsUserInfoResult contactsUserInfoResult) {
                            DialogUIUtils.showToast("修改成功，请重新登录！");
                            // The new password is stored first, so the login screen that
                            // ExitAppUtils opens holds it.
                            SharedPreferencesUtil.getInstance(getView()).saveUserLoginInfo(false, passWordBean.getLoginname(), passWordBean.getLoginpwd(), "");
                            ExitAppUtils.updatePwdexitApp(getView());
                        }
                    });
        } catch (Exception e) {
            // This covers exceptions thrown while the call is built or subscribed to, before any
            // Rx callback runs, so the dialog does not stay open.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
