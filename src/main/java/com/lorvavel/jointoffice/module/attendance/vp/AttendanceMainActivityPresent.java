/*
 * Drives the attendance main screen's server requests: check-in, the two record-list queries and
 * remark submission. Dagger fills the attendanceAPI field in onCreate, so the request methods work
 * only after that call. Each request method follows the same path. It shows a loading dialog, runs
 * the API observable through SchedulerTransform and subscribes. On success it dismisses the dialog
 * and hands the result to the view. On error it dismisses the dialog and reports through
 * ExceptionSave.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.attendance.bean.AttendanceDetailPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainListBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainListPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainRemarksInfoListPara;
import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;
import com.lorvavel.jointoffice.module.attendance.model.DaggerAttendanceAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 考勤主界面Presenter
 */
public class AttendanceMainActivityPresent extends BeamBasePresenter<AttendanceMainActivity> {
    private static final String TAG = "AttendanceMainActivityPresent";
    //考勤模块网络请求
    @Inject
    AttendanceAPI attendanceAPI;

    @Override
    protected void onCreate(@NonNull AttendanceMainActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // attendanceAPI stays null until this line runs, so a request method called before
        // onCreate would fail inside its try block and land in its catch.
        DaggerAttendanceAPIModuleComponent.builder().build().inject(this);
    }

    //考勤请求
    public void attendanceOrCheckIn(AttendanceMainPara attendanceMainPara) {
        // The catch handles exceptions thrown while the request is being built or subscribed.
        // Failures that travel through the observable reach onError instead.
        try {
            // The dialog is shown before the call starts, and every result path below (onNext,
            // onError, catch) dismisses it.
            DialogUIUtils.showTie(getView());
            attendanceAPI.attendanceOrCheckIn(attendanceMainPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<AttendanceMainBean>() {
                        // Nothing happens on completion; the dialog is dismissed in onNext or
                        // onError instead.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Stream errors are reported with the activity's base context, while
                            // the outer catch passes the activity itself.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(AttendanceMainBean attendanceMainBean) {
                            DialogUIUtils.dismssTie();
                            // A response can arrive normally and still describe a failed
                            // operation. The body's operation flag decides: true calls
                            // requestSuccess, and false passes the server's message to
                            // requestFiled.
                            if (attendanceMainBean.isOprationFlag()) {
                                getView().requestSuccess();
                            } else {
                                getView().requestFiled(attendanceMainBean.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    //获取考勤详情明细
    public void getCheckCountTypeRecordList(AttendanceDetailPara attendanceDetailPara) {
        try {
            DialogUIUtils.showTie(getView());
            // Detail records for a count type. The result goes to the same setListViewData as
            // getCheckRecordList, so the two queries fill the same list.
            attendanceAPI.getCheckCountTypeRecordList(attendanceDetailPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<AttendanceMainListBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(AttendanceMainListBean attendanceMainListBean) {
                            DialogUIUtils.dismssTie();
                            // The list bean is passed as received, with no empty or null check
                            // here.
                            getView().setListViewData(attendanceMainListBean);
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    //获取考勤记录
    public void getCheckRecordList(final AttendanceMainListPara attendanceMainListPara) {
        try {
            DialogUIUtils.showTie(getView());
            // Loads the attendance record list described by the given parameters.
            attendanceAPI.getCheckRecordList(attendanceMainListPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<AttendanceMainListBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(AttendanceMainListBean attendanceMainListBean) {
                            DialogUIUtils.dismssTie();
                            getView().setListViewData(attendanceMainListBean);
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }


    //考勤备注
    public void remarksIn(AttendanceMainRemarksInfoListPara attendanceMainRemarksInfoListPara) {
        try {
            DialogUIUtils.showTie(getView());
            // Submits a remark; the response carries the same parameter type that was sent.
            attendanceAPI.remarksIn(attendanceMainRemarksInfoListPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<AttendanceMainRemarksInfoListPara>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(AttendanceMainRemarksInfoListPara remarksInfoListPara) {
                            DialogUIUtils.dismssTie();
                            // After a remark is saved, the view reloads data for today, with the
                            // date formatted as four-digit year, two-digit month and two-digit day
                            // joined by hyphens. The response content itself is not used.
                            getView().getData(DateUtil.getCurDateStr("yyyy-MM-dd"));

                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }


}
