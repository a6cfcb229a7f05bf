package com.lorvavel.jointoffice.module.attendance.bean;

/**
 * 某天的打卡记录：time 为 yyyy-MM-dd
 */
public class AttendanceMainListPara {
    private String time;

    public void setTime(String time) {
        this.time = time;
    }
}
