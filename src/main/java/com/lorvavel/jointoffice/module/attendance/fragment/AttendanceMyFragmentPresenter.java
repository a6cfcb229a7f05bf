/*
 * Loads attendance statistics for the fragment and hands them back to it. onCreate fills
 * attendanceAPI from a Dagger component, and each request method then calls that API, passes the
 * resulting Observable through SchedulerTransform and subscribes an anonymous Subscriber. Every
 * outcome first dismisses the dialog through DialogUIUtils.dismssTie. A result goes to a view
 * callback, and a failure is reported through ExceptionSave.ExceptionAPI with the view's context.
 * onCreate must run before either request method.
 */
package com.lorvavel.jointoffice.module.attendance.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamBean;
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

public class AttendanceMyFragmentPresenter extends BeamBasePresenter<AttendanceMyFragment> {

    @Inject
    AttendanceAPI attendanceAPI;

    @Override
    protected void onCreate(@NonNull AttendanceMyFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Sets attendanceAPI. Without it, both request methods hit a NullPointerException inside
        // their try blocks, and the catch blocks report it as an API error.
        DaggerAttendanceAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * 获取人员考勤统计信息
     */
    public void getMyData(AttendanceTeamPara checkCountTeamPara) {
        try {
            // The single AttendanceTeamBean result goes straight to getCheckCountList. onCompleted
            // does nothing, so only onNext and onError touch the view.
            attendanceAPI.getCheckCountList(checkCountTeamPara)
                    .compose(new SchedulerTransform<AttendanceTeamBean>())
                    .unsafeSubscribe(new Subscriber<AttendanceTeamBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getContext(), e);
                        }

                        @Override
                        public void onNext(AttendanceTeamBean checkCountTeam) {
                            DialogUIUtils.dismssTie();
                            getView().getCheckCountList(checkCountTeam);
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }

    /**
     * 获取人员考勤统计信息
     */
    public void getCheckCountTypeList(AttendanceTeamPara checkCountTypePara) {
        try {
            // Same request flow as getMyData, but the view is told about failure through
            // requestChildFiled, not only through the error report.
            attendanceAPI.getCheckCountTypeList(checkCountTypePara)
                    .compose(new SchedulerTransform<AttendanceTeamListBean>())
                    .unsafeSubscribe(new Subscriber<AttendanceTeamListBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // The view's failure callback runs before the error is reported, so
                            // the view sees failure first whether or not ExceptionAPI succeeds.
                            getView().requestChildFiled();
                            ExceptionSave.ExceptionAPI(getView().getContext(), e);
                        }

                        @Override
                        public void onNext(AttendanceTeamListBean listInfo) {
                            DialogUIUtils.dismssTie();
                            // A null list is treated as a failure, so the view gets
                            // requestChildFiled both on error and on an empty response.
                            if (listInfo != null)
                                getView().requestChildSuccess(listInfo);
                            else
                                getView().requestChildFiled();
                        }
                    });
        } catch (Exception e) {
            // Unlike onError, this path does not call requestChildFiled, so a setup failure
            // reaches the view only through the error report.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }

}
