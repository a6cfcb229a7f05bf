/*
 * Presenter that sends the new contact phone to the server for the phone settings screen. Its
 * onCreate has Dagger fill contactsAPI, which updatePhone needs, so updatePhone must not run
 * before the presenter is created. updatePhone shows the showTie dialog, wraps the phone in a
 * ContactsUserInfoPara and subscribes to the API call. On a result it shows a toast, posts a close
 * event and finishes the activity; errors from the stream or from building the call close the
 * dialog and go to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.my.vp;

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
 * 个人设置联系电话
 */
public class MySetTellActivityPresent extends BeamBasePresenter<MySetTellActivity> {

    @Inject ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull MySetTellActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Builds a fresh component each time the presenter is created, and injection fills the
        // @Inject field contactsAPI through the members injector.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    public void updatePhone(final String phone) {
        DialogUIUtils.showTie(getView());
        try {
            //更新联系电话
            ContactsUserInfoPara para = new ContactsUserInfoPara();
            para.setPhone(phone);
            contactsAPI.updatePhone(para)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ContactsUserInfoResult>() {
                        @Override
                        public void onCompleted() {
                            // The dialog opened by showTie is closed here or in onError; onNext
                            // itself leaves it open.
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(ContactsUserInfoResult result) {
                            DialogUIUtils.showToast(R.string.contacts_main_text_thirteen);
                            // 发送close广播退出设置的activity界面
                            {
                                // Posts the close message on the default EventBus with the key
                                // "contacts_edit_activity_close", so any subscriber matching that
                                // key can react before this activity finishes.
                                EventBus.getDefault().post(
                                        new MEventIndex.CloseActivityMessage(
                                                "contacts_edit_activity_close"));
                                getView().finish();
                            }
                        }
                    });
        } catch (final Exception e) {
            // Covers exceptions thrown while building or subscribing to the call, before the
            // stream reports anything, and handles them the same way onError does.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

}
