/*
 * Presenter that sends the approver change for WorkUpdateApprovalActivity and reports the outcome
 * back to it. onCreate builds the WorkAPI component and injects workAPI; this must happen before
 * againChooseApprovalPerson is called. That method opens a dialog with showTie and subscribes to
 * the WorkAPI call through SchedulerTransform. On a reply or an error it closes the dialog with
 * dismssTie and calls the view's requestSuccess or requestFile.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.WorkUpdateApprovalPara;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class WorkUpdateApprovalActivityPresent extends BeamBasePresenter<WorkUpdateApprovalActivity> {

    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkUpdateApprovalActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // workAPI stays null until this injection, so a call made before the presenter's onCreate
        // fails and lands in the catch below.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    public void againChooseApprovalPerson(WorkUpdateApprovalPara workUpdateApprovalPara) {
        try {
            // The dialog opened here is closed in onNext, onError and the catch block, but not in
            // onCompleted.
            DialogUIUtils.showTie(getView());
            workAPI.againChooseApprovalPerson(workUpdateApprovalPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                            getView().requestFile();
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // A false flag means the server answered but did not accept the
                            // change. The view gets the same requestFile as on an error, but
                            // ExceptionSave is not called.
                            if (baseReturnMessage.getOprationflag()) {
                                getView().requestSuccess(baseReturnMessage.getMessage());
                            } else {
                                getView().requestFile();
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers failures thrown while building or subscribing to the call, for example a null
            // workAPI; the handling matches onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            getView().requestFile();
        }
    }
}
