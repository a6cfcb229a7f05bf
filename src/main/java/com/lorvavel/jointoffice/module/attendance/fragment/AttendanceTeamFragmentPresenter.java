/*
 * Fetches the team attendance counts for AttendanceTeamFragment and hands the result back to it.
 * onCreate first fills attendanceAPI from a freshly built DaggerAttendanceAPIModuleComponent, so
 * getTeamData must only run after onCreate. getTeamData posts its parameter through
 * getCheckCountList. A result goes to the fragment's getCheckCountList. A failure, whether thrown
 * while subscribing or delivered through onError, calls DialogUIUtils.dismssTie and passes the
 * error and the view's Context to ExceptionSave.ExceptionAPI.
 */
package com.lorvavel.jointoffice.module.attendance.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamPara;
import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;
import com.lorvavel.jointoffice.module.attendance.model.DaggerAttendanceAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class AttendanceTeamFragmentPresenter extends BeamBasePresenter<AttendanceTeamFragment> {

    /**
     * Set by the component's members injector during onCreate and null until then.
     */
    @Inject
    AttendanceAPI attendanceAPI;

    @Override
    protected void onCreate(@NonNull AttendanceTeamFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A new component is built for each presenter, so the memoized OkHttpClient and
        // AttendanceAPI it holds are not shared with other presenters.
        DaggerAttendanceAPIModuleComponent.builder()
                .build().inject(this);//注入
    }

    public void getTeamData(AttendanceTeamPara attendanceTeamPara) {
        try {
            attendanceAPI.getCheckCountList(attendanceTeamPara)
                    .compose(new SchedulerTransform<AttendanceTeamBean>())
                    .unsafeSubscribe(new Subscriber<AttendanceTeamBean>() {
                        // Empty, so a stream that completes without emitting leaves the fragment
                        // untouched and never calls dismssTie.
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getContext(), e);
                        }

                        @Override
                        public void onNext(AttendanceTeamBean attendanceTeamBean) {
                            DialogUIUtils.dismssTie();

                            getView().getCheckCountList(attendanceTeamBean);

                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }

}
