package com.lorvavel.jointoffice.module.work.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 请假事项：type 0 标题行 1 内容行，leaveItems 请假类型，beginTime/stopTime 起止时间，hour 时长（小时，未填为 null）
 */
public class OverLeaveBean implements Parcelable {

    private int type;
    private String title;
    private String leaveItems;
    private String beginTime;
    private String stopTime;
    private Double hour;

    public OverLeaveBean() {
    }

    protected OverLeaveBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        leaveItems = in.readString();
        beginTime = in.readString();
        stopTime = in.readString();
        hour = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<OverLeaveBean> CREATOR = new Creator<OverLeaveBean>() {
        @Override
        public OverLeaveBean createFromParcel(Parcel in) {
            return new OverLeaveBean(in);
        }

        @Override
        public OverLeaveBean[] newArray(int size) {
            return new OverLeaveBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(leaveItems);
        dest.writeString(beginTime);
        dest.writeString(stopTime);
        dest.writeValue(hour);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeaveItems() {
        return leaveItems;
    }

    public void setLeaveItems(String leaveItems) {
        this.leaveItems = leaveItems;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public Double getHour() {
        return hour;
    }

    public void setHour(Double hour) {
        this.hour = hour;
    }
}
