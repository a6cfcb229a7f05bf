/*
 * Presenter for the group member screen that sends a membership update to the server. onCreate
 * fills messageAPI through the Dagger component, so updateGroup works only after the presenter has
 * been created. updateGroup shows a loading dialog, subscribes to the API call and hides the
 * dialog on completion, error or result. A reply that carries a message is shown to the user and
 * triggers the view's requestSuccess; anything else shows the request-failed toast.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.UpdateGroupPara;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MessageGroupSpacePersonActivityPresenter extends BeamBasePresenter<MessageGroupSpacePersonActivity> {

    @Inject
    MessageAPI messageAPI;


    @Override
    protected void onCreate(@NonNull MessageGroupSpacePersonActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection happens here rather than in a constructor, so messageAPI stays null until the
        // presenter's onCreate has run.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
    }

    public void updateGroup(UpdateGroupPara updateGroupPara) {
        try {
            DialogUIUtils.showTie(getView());
            messageAPI.updateGroup(updateGroupPara).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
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
                public void onNext(BaseReturnMessage baseReturnMessage) {
                    DialogUIUtils.dismssTie();
                    // A reply with a null message counts as failure, and the view does not finish.
                    if (baseReturnMessage != null && baseReturnMessage.getMessage() != null) {
                        DialogUIUtils.showToast(baseReturnMessage.getMessage());
                        getView().requestSuccess();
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
