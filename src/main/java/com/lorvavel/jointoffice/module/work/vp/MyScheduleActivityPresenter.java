/*
 * Fetches schedule data for MyScheduleActivity. Each call shows a loading dialog and requests the
 * given parameters through the injected WorkAPI on the schedulers set by SchedulerTransform. It
 * hands a non-null result to the activity's getListStringData. Errors from the stream, or from
 * setting it up, close the dialog and go to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.WorkMyScheduleBean;
import com.lorvavel.jointoffice.module.work.bean.WorkMySchedulePara;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MyScheduleActivityPresenter extends BeamBasePresenter<MyScheduleActivity> {

    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull MyScheduleActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // workAPI stays null until this injection runs, so getProgramList must not be called
        // before onCreate.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }


    /**
     * 获取日程列表
     */
    public void getProgramList(WorkMySchedulePara para) {

        try {
            DialogUIUtils.showTie(getView());
            workAPI.getProgramList(para)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkMyScheduleBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                        }

                        @Override
                        public void onNext(WorkMyScheduleBean resultBean) {
                            DialogUIUtils.dismssTie();
                            // A null result still closes the dialog but leaves the screen
                            // unchanged.
                            if (resultBean != null) {
                                getView().getListStringData(resultBean);
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
