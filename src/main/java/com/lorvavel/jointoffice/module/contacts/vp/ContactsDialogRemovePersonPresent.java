/*
 * Presenter that sends the group update for the remove-person screen. onCreate has Dagger inject
 * messageAPI, so updateGroup depends on onCreate having run first. updateGroup shows a dialog,
 * subscribes to the API observable and closes the dialog in every callback. A reply that has a
 * message counts as success: the message is shown as a toast and the view's requestRemoveSuccess
 * runs. Errors, or a reply with no message, show the request-failed string instead.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.UpdateGroupPara;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ContactsDialogRemovePersonPresent extends BeamBasePresenter<ContactsDialogRemovePersonActivity> {
    @Inject
    MessageAPI messageAPI;


    @Override
    protected void onCreate(@NonNull ContactsDialogRemovePersonActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // This fills messageAPI through the generated component; updateGroup would find it null if
        // called before this.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }


    /**
     * 修改讨论组
     */
    public void updateGroup(UpdateGroupPara updateGroup) {
        try {
            // Each path below calls dismssTie, so the dialog opened here is closed on success, on
            // error and on a thrown exception.
            DialogUIUtils.showTie(getView());
            Observable<BaseReturnMessage> messageObservable = messageAPI.updateGroup(updateGroup);
            messageObservable
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // The error is passed to ExceptionSave with the activity's base
                            // context before the failure toast is shown.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // Success needs both a reply and a non-null message. The server's own
                            // text becomes the toast, and then the activity finishes with its
                            // result.
                            if (baseReturnMessage != null && baseReturnMessage.getMessage() != null) {
                                DialogUIUtils.showToast(baseReturnMessage.getMessage());
                                getView().requestRemoveSuccess();
                            } else {
                                DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
            ExceptionSave.ExceptionAPI(getView(), e);
        }

    }

}
