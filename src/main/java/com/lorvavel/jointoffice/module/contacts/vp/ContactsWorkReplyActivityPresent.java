/*
 * Loads one page of work replies for its activity. The API is injected in onCreate, so
 * getWorkReplyList works only after that. The request is page parameters with a fixed size, a
 * loading dialog is shown, and the API observable is subscribed through SchedulerTransform. Each
 * outcome closes the dialog and reports to the view: requestResult for a non-null body, and
 * requestFiled for a null body, a stream error, or an exception thrown while the request is built.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.MessageReplayBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactsWorkReplyActivityPresent extends BeamBasePresenter<ContactsWorkReplyActivity> {
    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull ContactsWorkReplyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // The component fills contactsAPI here. Without this, the call in getWorkReplyList would
        // hit a null field.
        DaggerContactsAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    public void getWorkReplyList(String id, int page) {
        try {
            // The page index is passed through unchanged, and each page asks for 10 items.
            WorkListPagePara workListPagePara = new WorkListPagePara(id, page, 10);
            DialogUIUtils.showTie(getView());
            contactsAPI.getWorkReplyList(workListPagePara).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<MessageReplayBean>() {
                        // Nothing is needed on completion, because onNext and onError already
                        // close the dialog and call back the view.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                            getView().requestFiled();
                        }

                        @Override
                        public void onNext(MessageReplayBean messageReplayBean) {
                            DialogUIUtils.dismssTie();
                            if (messageReplayBean != null)
                                getView().requestResult(messageReplayBean);
                            else
                                getView().requestFiled();
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown before or during subscription take the same path as onError: close
            // the dialog, record the error, and stop the view's refresh.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            getView().requestFiled();
        }
    }
}
