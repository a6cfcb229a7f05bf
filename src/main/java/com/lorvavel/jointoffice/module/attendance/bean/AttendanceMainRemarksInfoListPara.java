package com.lorvavel.jointoffice.module.attendance.bean;

/**
 * 某天的备注：checkDate 为 yyyy-MM-dd，remarks 为备注内容
 */
public class AttendanceMainRemarksInfoListPara {
    private String checkDate;
    private String remarks;

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
