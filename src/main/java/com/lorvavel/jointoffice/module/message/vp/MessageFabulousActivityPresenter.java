/*
 * Loads the praise list for MessageFabulousActivity. getFabulousList shows a DialogUIUtils dialog
 * and calls messageAPI.getMyZanList through SchedulerTransform. The dialog is dismissed on every
 * outcome, and each non-null result is passed to the view's requestSuccess. messageAPI is set in
 * onCreate, so getFabulousList must not run before it.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.MessageFabulousBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MessageFabulousActivityPresenter extends BeamBasePresenter<MessageFabulousActivity> {
    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull MessageFabulousActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerMessageAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    public void getFabulousList() {
        try {
            DialogUIUtils.showTie(getView());
            // A failure in the stream goes to onError, while an exception thrown while building
            // the call reaches the catch below; both paths close the dialog and report through
            // ExceptionSave.
            messageAPI.getMyZanList()
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<MessageFabulousBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(),e);
                        }

                        @Override
                        public void onNext(MessageFabulousBean messageFabulousBean) {
                            // The dialog is closed on the first result, and onCompleted closes it
                            // again after the last one.
                            DialogUIUtils.dismssTie();
                            // Null results are skipped, so the view's list is left as it was for
                            // that emission.
                            if (messageFabulousBean!=null)
                                getView().requestSuccess(messageFabulousBean);
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
