package com.lorvavel.jointoffice.module.work.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 加班事项：type 0 标题行 1 内容行，title 事项名，beginTime/stopTime 起止时间，hour 时长（小时）
 */
public class OverTimeBean implements Parcelable {

    private int type;
    private String title;
    private String beginTime;
    private String stopTime;
    private double hour;

    public OverTimeBean() {
    }

    public OverTimeBean(String beginTime, String stopTime, double hour) {
        this.beginTime = beginTime;
        this.stopTime = stopTime;
        this.hour = hour;
    }

    protected OverTimeBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        beginTime = in.readString();
        stopTime = in.readString();
        hour = in.readDouble();
    }

    public static final Creator<OverTimeBean> CREATOR = new Creator<OverTimeBean>() {
        @Override
        public OverTimeBean createFromParcel(Parcel in) {
            return new OverTimeBean(in);
        }

        @Override
        public OverTimeBean[] newArray(int size) {
            return new OverTimeBean[size];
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
        dest.writeString(beginTime);
        dest.writeString(stopTime);
        dest.writeDouble(hour);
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

    public double getHour() {
        return hour;
    }

    public void setHour(double hour) {
        this.hour = hour;
    }
}
