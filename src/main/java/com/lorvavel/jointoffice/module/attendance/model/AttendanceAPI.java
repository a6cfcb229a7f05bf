/*
 * Declares the attendance HTTP calls as a Retrofit interface. Each method POSTs its single
 * argument as the request body to the relative path in its annotation and returns an RxJava
 * Observable of the decoded response. Check-in, record lists, remarks and the team count queries
 * all follow this pattern.
 */
package com.lorvavel.jointoffice.module.attendance.model;

import com.lorvavel.jointoffice.module.attendance.bean.AttendanceDetailPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainListBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainListPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainRemarksInfoListPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamListBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamPara;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AttendanceAPI {
    /**
     * Through Retrofit's RxJava adapter the request is sent when the Observable is subscribed, not
     * when the method is called.
     */
    @POST("Attendance/CheckIn")
    Observable<AttendanceMainBean> attendanceOrCheckIn(@Body AttendanceMainPara attendanceMainPara);

    @POST("Attendance/GetCheckRecordList")
    Observable<AttendanceMainListBean> getCheckRecordList(@Body AttendanceMainListPara attendanceMainPara);

    /**
     * The response is decoded into the same class that is sent as the body.
     */
    @POST("Attendance/RemarksIn")
    Observable<AttendanceMainRemarksInfoListPara> remarksIn(@Body AttendanceMainRemarksInfoListPara attendanceMainRemarksInfoListPara);

    @POST("Attendance/GetCheckCountList")
    Observable<AttendanceTeamBean> getCheckCountList(@Body AttendanceTeamPara attendanceTeamPara);

    /**
     * This method and getCheckCountTypeList take the same parameter type as getCheckCountList and
     * both decode into AttendanceTeamListBean; only the path differs.
     */
    @POST("Attendance/GetCheckCountTeamList")
    Observable<AttendanceTeamListBean> getCheckCountTeamList(@Body AttendanceTeamPara attendanceTeamPara);

    @POST("Attendance/GetCheckCountTypeList")
    Observable<AttendanceTeamListBean> getCheckCountTypeList(@Body AttendanceTeamPara attendanceTeamPara);

    /**
     * Decodes into the same list type as getCheckRecordList but takes a different parameter type.
     */
    @POST("Attendance/GetCheckCountTypeRecordList")
    Observable<AttendanceMainListBean> getCheckCountTypeRecordList(@Body AttendanceDetailPara attendanceDetailPara);
}
