package com.lorvavel.jointoffice.module.work.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 出差行程：type 0 标题行 1 内容行；stay 住宿标准，tran 交通工具，goArea/toArea 出发地/目的地，goDate/toDate 出发/到达时间；出差总览另用 beginTime、stopTime、travelPerson（出差人 JSON）、allDays、reason、budget、advance
 */
public class OverTravelBean implements Parcelable {

    private int type;
    private String title;
    private String stay;
    private String tran;
    private String goArea;
    private String toArea;
    private String goDate;
    private String toDate;
    private String beginTime;
    private String stopTime;
    private String travelPerson;
    private String allDays;
    private String reason;
    private String budget;
    private String advance;

    public OverTravelBean() {
    }

    protected OverTravelBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        stay = in.readString();
        tran = in.readString();
        goArea = in.readString();
        toArea = in.readString();
        goDate = in.readString();
        toDate = in.readString();
        beginTime = in.readString();
        stopTime = in.readString();
        travelPerson = in.readString();
        allDays = in.readString();
        reason = in.readString();
        budget = in.readString();
        advance = in.readString();
    }

    public static final Creator<OverTravelBean> CREATOR = new Creator<OverTravelBean>() {
        @Override
        public OverTravelBean createFromParcel(Parcel in) {
            return new OverTravelBean(in);
        }

        @Override
        public OverTravelBean[] newArray(int size) {
            return new OverTravelBean[size];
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
        dest.writeString(stay);
        dest.writeString(tran);
        dest.writeString(goArea);
        dest.writeString(toArea);
        dest.writeString(goDate);
        dest.writeString(toDate);
        dest.writeString(beginTime);
        dest.writeString(stopTime);
        dest.writeString(travelPerson);
        dest.writeString(allDays);
        dest.writeString(reason);
        dest.writeString(budget);
        dest.writeString(advance);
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

    public String getStay() {
        return stay;
    }

    public void setStay(String stay) {
        this.stay = stay;
    }

    public String getTran() {
        return tran;
    }

    public void setTran(String tran) {
        this.tran = tran;
    }

    public String getGoArea() {
        return goArea;
    }

    public void setGoArea(String goArea) {
        this.goArea = goArea;
    }

    public String getToArea() {
        return toArea;
    }

    public void setToArea(String toArea) {
        this.toArea = toArea;
    }

    public String getGoDate() {
        return goDate;
    }

    public void setGoDate(String goDate) {
        this.goDate = goDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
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

    public String getTravelPerson() {
        return travelPerson;
    }

    public void setTravelPerson(String travelPerson) {
        this.travelPerson = travelPerson;
    }

    public String getAllDays() {
        return allDays;
    }

    public void setAllDays(String allDays) {
        this.allDays = allDays;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getAdvance() {
        return advance;
    }

    public void setAdvance(String advance) {
        this.advance = advance;
    }
}
