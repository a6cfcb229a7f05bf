/*
 * Loads the team attendance list for AttendanceListActivity and hands the result back to it.
 * onCreate fills attendanceAPI through the Dagger component, so getCheckCountTeamList must not run
 * before it. Each call subscribes to the API's observable, and on a value or an error closes the
 * loading dialog the activity opened.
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

public class AttendanceListActivityPresent extends BeamBasePresenter<AttendanceListActivity>{

    @Inject AttendanceAPI attendanceAPI;

    @Override
    protected void onCreate(@NonNull AttendanceListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerAttendanceAPIModuleComponent.builder().build().inject(this);
    }

    //获取团队考勤数据
    public void getCheckCountTeamList(AttendanceTeamPara attendanceTeamPara) {
        try {
            attendanceAPI.getCheckCountTeamList(attendanceTeamPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<AttendanceTeamListBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(AttendanceTeamListBean attendanceTeamListBean) {
                            DialogUIUtils.dismssTie();
                            // A null value only closes the dialog, and the list keeps its current
                            // rows.
                            if (attendanceTeamListBean != null) {
                                getView().requestSuccess(attendanceTeamListBean);
                            }
                        }
                    });
        }catch (Exception e){
            // Catches failures thrown while building or subscribing, such as a null attendanceAPI,
            // and still closes the dialog.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
