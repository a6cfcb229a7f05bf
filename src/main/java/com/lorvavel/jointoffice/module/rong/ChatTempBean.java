package com.lorvavel.jointoffice.module.rong;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A colleague picked to join a group chat, handed between screens in an intent.
 */
public class ChatTempBean implements Parcelable {
    private String id;
    private String picture;
    private String name;
    private String jobName;

    public ChatTempBean() {
    }

    protected ChatTempBean(Parcel in) {
        id = in.readString();
        picture = in.readString();
        name = in.readString();
        jobName = in.readString();
    }

    public static final Creator<ChatTempBean> CREATOR = new Creator<ChatTempBean>() {
        @Override
        public ChatTempBean createFromParcel(Parcel in) {
            return new ChatTempBean(in);
        }

        @Override
        public ChatTempBean[] newArray(int size) {
            return new ChatTempBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(picture);
        dest.writeString(name);
        dest.writeString(jobName);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
}
