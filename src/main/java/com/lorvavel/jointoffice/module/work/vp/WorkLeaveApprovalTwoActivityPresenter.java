package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

/**
 * Presenter that submits a work approval request through WorkAPI and passes a successful result to
 * the view.
 */
public class WorkLeaveApprovalTwoActivityPresenter extends BeamBasePresenter<WorkLeaveApprovalTwoActivity> {

    @Inject
    public WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkLeaveApprovalTwoActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // workAPI stays null until this inject call runs, so createWorkApproval must not run
        // before onCreate.
        DaggerWorkAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    public void createWorkApproval(RequestBody requestBody) {
        try {
            // The loading dialog is opened here, and the error, result and catch paths each close
            // it.
            DialogUIUtils.showTie(getView());
            workAPI.createWorkApproval(requestBody)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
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
                            // Only a true operation flag reaches the view. A false flag closes the
                            // dialog and shows nothing.
                            if (baseReturnMessage.getOprationflag()) {
                                getView().requestSuccess(baseReturnMessage);
                            }
                        }
                    });

        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
