/*
 * Sends a new group name for the rename activity and tells that activity when the server accepts
 * it. onCreate injects messageAPI through the contacts Dagger component, which must happen before
 * updateGroupName is called. updateGroupName shows a loading dialog and subscribes to the API call
 * through SchedulerTransform. When the response and its message are non-null, it calls the rename
 * activity's requestSuccess.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactsDialogUpdateGroupNamePresent extends BeamBasePresenter<ContactsDialogUpdateGroupRenameActivity> {
    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull ContactsDialogUpdateGroupRenameActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerContactsAPIModuleComponent.builder().build().inject(ContactsDialogUpdateGroupNamePresent.this);
    }

    public void updateGroupName(RangeBean rangeBean) {
        try {
            DialogUIUtils.showTie(getView());
            messageAPI.updateGroupName(rangeBean)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        // onCompleted does nothing, so the loading dialog is dismissed only in
                        // onError, onNext or the catch block.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));

                        }

                        @Override
                        public void onNext(BaseReturnMessage rangeBean) {
                            DialogUIUtils.dismssTie();
                            // Acceptance needs a non-null response and a non-null message. Unlike
                            // the picture upload, the server's message is not shown as a toast
                            // here.
                            if (rangeBean != null && rangeBean.getMessage() != null) {
                                getView().requestSuccess();
                            } else {
                                DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                            }
                        }
                    });
        } catch (Exception e) {
            // This is reached only for exceptions thrown while the call is built or subscribed to.
            // Request failures go to onError.
            DialogUIUtils.dismssTie();
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
