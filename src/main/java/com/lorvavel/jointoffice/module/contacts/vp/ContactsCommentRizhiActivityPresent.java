/*
 * Sends a colleague review to the server for ContactsCommentRizhiActivity and reports the outcome
 * back to it. onCreate injects contactsAPI through a Dagger component, so dianPing must run only
 * after onCreate. dianPing opens a dialog with showTie and runs the request through
 * SchedulerTransform. It then hands a successful message to the view's requestSuccess, shows the
 * server's message as a toast, or passes an error to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

/**
 * 此类用途: 同事点评 日志类 控制器
 * 包名: com.lorvavel.jointoffice.module.contacts.vp
 */
public class ContactsCommentRizhiActivityPresent extends BeamBasePresenter<ContactsCommentRizhiActivity> {
    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull ContactsCommentRizhiActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection happens after super.onCreate, and contactsAPI stays null until this line runs.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    @SuppressWarnings("Convert2Diamond")
    public void dianPing(RequestBody requestBody) {
        try {
            // dismssTie closes this dialog on every failing or answering path: in onError, at the
            // start of onNext, and in the catch for exceptions thrown while building the call.
            DialogUIUtils.showTie(getView());
            contactsAPI.dianPing(requestBody).compose(new SchedulerTransform<BaseReturnMessage>()).unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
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
                    // A null message only closes the dialog. getOprationflag then decides between
                    // calling requestSuccess and showing the server's failure text.
                    if (baseReturnMessage != null) {
                        if (baseReturnMessage.getOprationflag()) {
                            getView().requestSuccess(baseReturnMessage);
                        } else {
                            //请求成功了, 后台返回异常;
                            DialogUIUtils.showToast(baseReturnMessage.getMessage());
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
