package com.lorvavel.jointoffice.module.work.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * “更多”面板的一格：id 图标资源，title 文字
 */
public class WorkMoreBean implements Parcelable {

    private int id;
    private String title;

    public WorkMoreBean() {
    }

    protected WorkMoreBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    public static final Creator<WorkMoreBean> CREATOR = new Creator<WorkMoreBean>() {
        @Override
        public WorkMoreBean createFromParcel(Parcel in) {
            return new WorkMoreBean(in);
        }

        @Override
        public WorkMoreBean[] newArray(int size) {
            return new WorkMoreBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
