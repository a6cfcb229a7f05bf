/*
 * Uploads a new group picture for the group-info activity and reports the outcome on screen.
 * onCreate injects messageAPI through the contacts Dagger component, so updateGroupPicture works
 * only after the presenter has been created. updateGroupPicture shows a loading dialog and
 * subscribes to the API call through SchedulerTransform. Each callback dismisses the dialog; a
 * failure shows a toast, and an accepted response calls the activity's requestSuccess.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

public class ContactsDialogUpdateGroupInfoPresent extends BeamBasePresenter<ContactsDialogUpdateGroupInfoActivity> {
    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull ContactsDialogUpdateGroupInfoActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerContactsAPIModuleComponent.builder().build().inject(ContactsDialogUpdateGroupInfoPresent.this);
    }

    public void updateGroupPicture(RequestBody body) {
        try {
            DialogUIUtils.showTie(getView());
            messageAPI.updateGroupPicture(body)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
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
                            // A response counts as accepted only when the response and its message
                            // are both non-null. The message is shown as a toast, and the value
                            // from getMemberid is passed to requestSuccess as the new picture URL.
                            if (rangeBean != null && rangeBean.getMessage() != null) {
                                DialogUIUtils.showToast(rangeBean.getMessage());
                                getView().requestSuccess(rangeBean.getMemberid());
                            } else {
                                DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                            }
                        }
                    });
        } catch (Exception e) {
            // This catch covers only exceptions thrown while the call is built or subscribed to.
            // Failures during the request arrive in onError instead.
            DialogUIUtils.dismssTie();
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
