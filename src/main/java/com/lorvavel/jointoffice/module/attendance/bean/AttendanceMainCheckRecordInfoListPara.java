package com.lorvavel.jointoffice.module.attendance.bean;

/**
 * 一条打卡记录：type 考勤类型（考勤字典的下标），toOffTime 打卡时间，address 打卡地点
 */
public class AttendanceMainCheckRecordInfoListPara {
    private int type;
    private String toOffTime;
    private String address;

    public int getType() {
        return type;
    }

    public String getToOffTime() {
        return toOffTime;
    }

    public String getAddress() {
        return address;
    }
}
