package com.lorvavel.jointoffice.module.attendance.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 统计范围的一项：id 同事或部门的 id，type 1 同事、其他为部门
 */
public class AttendanceTeamType implements Parcelable {
    private String id;
    private int type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
    }

    public AttendanceTeamType() {
    }

    protected AttendanceTeamType(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<AttendanceTeamType> CREATOR = new Creator<AttendanceTeamType>() {
        @Override
        public AttendanceTeamType createFromParcel(Parcel source) {
            return new AttendanceTeamType(source);
        }

        @Override
        public AttendanceTeamType[] newArray(int size) {
            return new AttendanceTeamType[size];
        }
    };
}
