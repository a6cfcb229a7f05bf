/*
 * Presenter for AttendancePersonActivity that fetches a subordinate's check-in records.
 * getCheckCountTypeList sends the parameters to AttendanceAPI, runs the result through
 * SchedulerTransform and subscribes. Each outcome first dismisses the loading dialog that the
 * activity opened. A non-null reply goes to the activity's requestSuccess, and errors from the
 * stream or thrown while subscribing go to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamListBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamPara;
import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;
import com.lorvavel.jointoffice.module.attendance.model.DaggerAttendanceAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 下属详情
 */
public class AttendancePersonActivityPresent extends BeamBasePresenter<AttendancePersonActivity> {
    @Inject
    AttendanceAPI attendanceAPI;

    /**
     * 生命周期onCreate
     *
     * @param savedState: Bundle saveState
     */
    @Override
    protected void onCreate(@NonNull AttendancePersonActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // getCheckCountTypeList dereferences attendanceAPI, so that method depends on this
        // injection having run first.
        DaggerAttendanceAPIModuleComponent.builder().build().inject(this);
    }

    //获取数据
    public void getCheckCountTypeList(AttendanceTeamPara attendanceTeamPara) {
        try {
            attendanceAPI.getCheckCountTypeList(attendanceTeamPara)
                    .compose(new SchedulerTransform<AttendanceTeamListBean>())
                    .unsafeSubscribe(new Subscriber<AttendanceTeamListBean>() {
                        //结束
                        @Override
                        public void onCompleted() {
                        }

                        //异常
                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Stream errors are reported with the view's base context, while the
                            // catch block below passes the view itself.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        //成功
                        @Override
                        public void onNext(AttendanceTeamListBean listBean) {
                            DialogUIUtils.dismssTie();
                            // A null reply skips the callback, so the list keeps its previous
                            // rows; the dialog is already closed above.
                            if (listBean != null) {//沒數據直接返回
                                getView().requestSuccess(listBean);
                            }
                        }

                    });
        } catch (Exception e) {
            //解析异常的方法
            DialogUIUtils.dismssTie();
            // Handles exceptions thrown synchronously while the request is built or subscribed,
            // before any callback runs.
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

}
