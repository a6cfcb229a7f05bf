package com.lorvavel.jointoffice.module.attendance.bean;

/**
 * 某人某天的打卡明细：memberid 人员，time 为 yyyy-MM-dd
 */
public class AttendanceDetailPara {
    private String memberid;
    private String time;

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
