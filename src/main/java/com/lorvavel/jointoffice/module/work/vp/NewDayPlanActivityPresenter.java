/*
 * Sends a new work log for NewDayPlanActivity to the server and reports the result. onCreate
 * injects workAPI through the Dagger component, and getDayPlan depends on that. getDayPlan shows a
 * loading dialog and posts the body through createWorkLog with SchedulerTransform applied. On a
 * reply it closes the dialog and either calls the view's requestSuccess or toasts the server
 * message. Errors from the stream, or thrown while setting it up, close the dialog and go to
 * ExceptionSave.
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

public class NewDayPlanActivityPresenter extends BeamBasePresenter<NewDayPlanActivity> {


    /**
     * This field stays null until onCreate runs the injection.
     */
    @Inject
    WorkAPI workAPI;


    @Override
    protected void onCreate(@NonNull NewDayPlanActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

        // Injection has to happen here, before any getDayPlan call. Otherwise createWorkLog throws
        // a NullPointerException, which the catch block reports.
        DaggerWorkAPIModuleComponent.builder()
                .build()
                .inject(this);
    }


    /**
     * 创建新计划和新计划
     * @param requestBody
     */
    public void getDayPlan(RequestBody requestBody) {
        try {
            DialogUIUtils.showTie(getView());
            workAPI.createWorkLog(requestBody).compose(new SchedulerTransform<>())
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
                            // Only a true flag reaches the view; on a false flag the server's
                            // message is shown as a toast.
                            if (baseReturnMessage.getOprationflag()) {
                                getView().requestSuccess(baseReturnMessage);
                            } else {
                                DialogUIUtils.showToast(baseReturnMessage.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            // This block catches exceptions thrown synchronously while building or subscribing,
            // such as a null workAPI, and handles them the same way as onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }

    }
}
