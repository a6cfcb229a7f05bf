/*
 * Fetches tab flag data for the work main page through an injected WorkAPI. getFlag shows a
 * loading dialog and applies SchedulerTransform to the request. It dismisses the dialog on
 * completion, on error, or when building or subscribing throws synchronously. In the last two
 * cases, the exception is also passed to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.WorkTabFlagBean;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class WorkMainPageActivityPresenter extends BeamBasePresenter<WorkMainPageActivity> {
    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkMainPageActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
    public void getFlag() {
        DialogUIUtils.showTie(getView());
        try {
            // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so an exception thrown inside
            // these callbacks is not routed to onError.
            workAPI.getFlag()
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkTabFlagBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(WorkTabFlagBean workTabFlagBean) {

                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
