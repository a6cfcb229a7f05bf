package com.lorvavel.jointoffice.module.attendance.bean;

import java.util.List;

/**
 * 考勤统计参数：type 1 团队、2 我的；memberidList 统计范围（同事或部门，空为全部）；memberid 某人；
 * mark 考勤类型（考勤字典的下标）；beginTime、stopTime 为 yyyy-MM-dd HH:mm:ss
 */
public class AttendanceTeamPara {
    private int type;
    private List<AttendanceTeamType> memberidList;
    private String memberid;
    private int mark;
    private String beginTime;
    private String stopTime;

    public void setType(int type) {
        this.type = type;
    }

    public void setMemberidList(List<AttendanceTeamType> memberidList) {
        this.memberidList = memberidList;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
