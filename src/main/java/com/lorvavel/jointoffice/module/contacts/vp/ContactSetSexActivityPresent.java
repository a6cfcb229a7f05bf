/*
 * Sends the chosen gender to the contacts API and reacts to the result for the gender screen.
 * onCreate injects contactsAPI through Dagger, so updateGender depends on onCreate having run
 * first. updateGender shows a loading dialog and wraps the value in a ContactsUserInfoPara. It
 * then subscribes to the API call. On success it toasts, posts a close message for the edit screen
 * and finishes the activity. Errors dismiss the dialog and hand off to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoPara;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoResult;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * @desc 设置性别
 */

public class ContactSetSexActivityPresent extends BeamBasePresenter<ContactSetSexActivity>{

    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull ContactSetSexActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Until this injection runs, contactsAPI is null and updateGender would fail.
        DaggerContactsAPIModuleComponent
                .builder()
                .build()
                .inject(this);
    }

    /**
     * 性别
     */
    public void updateGender(int sex){
        // Every path below must dismiss this dialog: onCompleted, onError and the catch block.
        DialogUIUtils.showTie(getView());
        try {
            ContactsUserInfoPara userInfoPara = new ContactsUserInfoPara();
            userInfoPara.setGender(sex);

            // unsafeSubscribe in RxJava 1 does not wrap the subscriber in a SafeSubscriber. An
            // exception thrown inside onNext therefore does not reach onError.
            contactsAPI.updateGender(userInfoPara).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<ContactsUserInfoResult>(){
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    // The error is reported against the activity's base context. The catch block
                    // below passes the activity itself.
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                }

                @Override
                public void onNext(ContactsUserInfoResult result) {
                    DialogUIUtils.showToast(R.string.contacts_main_text_thirteen);
                    // This posts over EventBus so that a listener for the
                    // "contacts_edit_activity_close" key can close itself, and then this screen
                    // finishes.
                    EventBus.getDefault().post(new MEventIndex.CloseActivityMessage("contacts_edit_activity_close"));
                    getView().finish();
                }
            });
        } catch (Exception e) {
            // This only catches failures thrown while building or subscribing. Errors delivered
            // later go to onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
