/*
 * Describes one attendance entry for display: a check mark, clock-in and clock-out times and a
 * work duration, all kept as unparsed strings, plus lists of check records and remarks. The
 * accessors store and return values exactly as given, with no validation, conversion or defaults.
 */
package com.lorvavel.jointoffice.module.attendance.bean;

import java.util.List;

public class AttendanceMainListBean {
    private String checkMark;
    /**
     * 上班时间
     */
    private String toWorkTime;
    /**
     * 下班时间
     */
    private String offWorkTime;
    /**
     * 上下班内容
     */
    private List<AttendanceMainCheckRecordInfoListPara> checkRecordInfo;
    /**
     * 备注内容
     */
    private List<AttendanceMainRemarksInfoListPara> remarksInfo;

    /**
     * 工作时长
     */
    private String workDuration;


    public String getCheckMark() {
        return checkMark;
    }

    public void setCheckMark(String checkMark) {
        this.checkMark = checkMark;
    }

    public void setToWorkTime(String toWorkTime) {
        this.toWorkTime = toWorkTime;
    }

    public String getToWorkTime() {
        return toWorkTime;
    }

    public void setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
    }

    public String getOffWorkTime() {
        return offWorkTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean; it
     * is null until setCheckRecordInfo is called.
     */
    public List<AttendanceMainCheckRecordInfoListPara> getCheckRecordInfo() {
        return checkRecordInfo;
    }

    public void setCheckRecordInfo(List<AttendanceMainCheckRecordInfoListPara> checkRecordInfo) {
        this.checkRecordInfo = checkRecordInfo;
    }

    public List<AttendanceMainRemarksInfoListPara> getRemarksInfo() {
        return remarksInfo;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list also show up
     * here.
     */
    public void setRemarksInfo(List<AttendanceMainRemarksInfoListPara> remarksInfo) {
        this.remarksInfo = remarksInfo;
    }

    public String getWorkDuration() {
        return workDuration;
    }

    public void setWorkDuration(String workDuration) {
        this.workDuration = workDuration;
    }

}
