package com.lorvavel.jointoffice.module.attendance.bean;

/**
 * 打卡参数：地址、打卡类型（考勤字典的下标）、备注、坐标（"纬度,经度"）
 */
public class AttendanceMainPara {
    private String address;
    private int checkType;
    private String remarks;
    private String map;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setMap(String map) {
        this.map = map;
    }
}
