package com.lorvavel.jointoffice.module.rong;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A group chat's members as News/GetNewsPersonInfo returns them. type "1" when the signed-in user
 * created the group; number is the head count.
 */
public class ChatGroupBean {
    private String type;
    private String picture;
    private String number;
    private List<PersonInfo> personList;

    public String getType() {
        return type;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getNumber() {
        return number;
    }

    public List<PersonInfo> getPersonList() {
        return personList;
    }

    /**
     * One member; picture "add" or "remove" marks the grid's add and remove tiles. check is the
     * selection on the remove screen.
     */
    public static class PersonInfo implements Parcelable {
        private String memberid;
        private String picture;
        private String name;
        private String jobName;
        private boolean check;

        public PersonInfo() {
        }

        protected PersonInfo(Parcel in) {
            memberid = in.readString();
            picture = in.readString();
            name = in.readString();
            jobName = in.readString();
            check = in.readByte() != 0;
        }

        public static final Creator<PersonInfo> CREATOR = new Creator<PersonInfo>() {
            @Override
            public PersonInfo createFromParcel(Parcel in) {
                return new PersonInfo(in);
            }

            @Override
            public PersonInfo[] newArray(int size) {
                return new PersonInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(memberid);
            dest.writeString(picture);
            dest.writeString(name);
            dest.writeString(jobName);
            dest.writeByte((byte) (check ? 1 : 0));
        }

        public String getMemberid() {
            return memberid;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
