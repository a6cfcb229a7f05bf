/*
 * Carries team attendance totals between Android components as a Parcelable: false and real
 * workday counts, a work duration string, a staff count, and a list of per-type day counts held in
 * the nested CheckCountListPara. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, because a Parcel holds values by position and not by name. The CREATOR fields
 * let the framework rebuild both classes.
 */
package com.lorvavel.jointoffice.module.attendance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AttendanceTeamBean  implements Parcelable {

    public int falseWorkDays;
    public int realWorkDays;
    /**
     * 工作时长
     */
    public String workDuration;

    /**
     * 考勤信息
     */
   public List<CheckCountListPara> checkCountListPara;

    public int getFalseWorkDays() {
        return falseWorkDays;
    }

    public void setFalseWorkDays(int falseWorkDays) {
        this.falseWorkDays = falseWorkDays;
    }

    public int getRealWorkDays() {
        return realWorkDays;
    }

    public void setRealWorkDays(int realWorkDays) {
        this.realWorkDays = realWorkDays;
    }

    public String getWorkDuration() {
        return workDuration;
    }

    public void setWorkDuration(String workDuration) {
        this.workDuration = workDuration;
    }

    public List<CheckCountListPara> getCheckCountListPara() {
        return checkCountListPara;
    }

    public void setCheckCountListPara(List<CheckCountListPara> checkCountListPara) {
        this.checkCountListPara = checkCountListPara;
    }

    /**
     * Holds one attendance type and its day count. It is written as mark then num, and the Parcel
     * constructor reads the two values back in that order.
     */
    public static class CheckCountListPara implements Parcelable{
        /**
         * 对应考勤类型 对应于考勤字典
         */
      public String mark;

        /**
         * 天数
         */
        public int num;

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mark);
            dest.writeInt(this.num);
        }

        public CheckCountListPara() {
        }

        protected CheckCountListPara(Parcel in) {
            this.mark = in.readString();
            this.num = in.readInt();
        }

        /**
         * Found by name when the outer readList recreates each list element, so it must stay
         * public static final and be named CREATOR.
         */
        public static final Creator<CheckCountListPara> CREATOR = new Creator<CheckCountListPara>() {
            @Override
            public CheckCountListPara createFromParcel(Parcel source) {
                return new CheckCountListPara(source);
            }

            @Override
            public CheckCountListPara[] newArray(int size) {
                return new CheckCountListPara[size];
            }
        };
    }

    /**
     * 员工人数
     */
  public int personNum;

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.falseWorkDays);
        dest.writeInt(this.realWorkDays);
        dest.writeString(this.workDuration);
        dest.writeInt(this.personNum);
        // writeList tags each element with its class so that readList can rebuild it. A null list
        // is written as a length of -1.
        dest.writeList(this.checkCountListPara);
    }

    public AttendanceTeamBean() {
    }

    protected AttendanceTeamBean(Parcel in) {
        this.falseWorkDays = in.readInt();
        this.realWorkDays = in.readInt();
        this.workDuration = in.readString();
        this.personNum = in.readInt();
        // Always starts with an empty list, so a list that was null when written comes back empty
        // rather than null, because readList adds nothing for a length of -1 or 0.
        this.checkCountListPara = new ArrayList<CheckCountListPara>();
        in.readList(this.checkCountListPara, CheckCountListPara.class.getClassLoader());
    }

    public static final Creator<AttendanceTeamBean> CREATOR = new Creator<AttendanceTeamBean>() {
        @Override
        public AttendanceTeamBean createFromParcel(Parcel source) {
            return new AttendanceTeamBean(source);
        }

        @Override
        public AttendanceTeamBean[] newArray(int size) {
            return new AttendanceTeamBean[size];
        }
    };
}
