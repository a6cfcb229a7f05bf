/*
 * Sends a new approval request to the server for the attached WorkCommonApprovalActivity and
 * reports the result back to it. onCreate fills workAPI through the Dagger component, and
 * createWorkApproval depends on that. createWorkApproval shows a blocking dialog and runs the call
 * through SchedulerTransform. A response whose operation flag is true goes to requestSuccess. A
 * false flag, a stream error or an exception thrown while setting up the call closes the dialog
 * and ends in requestFile; the two error paths also record the exception first.
 */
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

public class WorkCommonApprovalActivityPresenter extends BeamBasePresenter<WorkCommonApprovalActivity> {

    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkCommonApprovalActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // workAPI is null until this runs, so a createWorkApproval call made before onCreate would
        // fail here and fall into the catch block.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    public void createWorkApproval(RequestBody requestBody) {
        try {
            DialogUIUtils.showTie(getView());
            // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so an exception thrown inside
            // onNext is not passed on to onError.
            workAPI.createWorkApproval(requestBody).compose(new SchedulerTransform<BaseReturnMessage>()).unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // The dialog is closed before any view callback, so requestFile or
                    // requestSuccess never runs with the dialog still showing.
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView(), e);
                    getView().requestFile();
                }

                @Override
                public void onNext(BaseReturnMessage returnMessage) {
                    DialogUIUtils.dismssTie();
                    // A reply that arrives but has a false flag goes to the same requestFile
                    // callback as a network error, only without recording an exception.
                    if(returnMessage.getOprationflag()){
                        getView().requestSuccess(returnMessage);
                    }else {
                        getView().requestFile();
                    }
                }
            });
        }catch (Exception e){
            // This handles only exceptions thrown synchronously while the request is built or
            // subscribed. Failures that come later arrive through onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            getView().requestFile();
        }
    }



}
