package com.lorvavel.jointoffice.module.attendance.bean;

import java.util.List;

/**
 * 考勤统计的人员或记录列表
 */
public class AttendanceTeamListBean {
    private List<Contentlist> contentlist;

    public List<Contentlist> getContentlist() {
        return contentlist;
    }

    /**
     * 一行：人员（name、memberid、picture、jobName）及其次数 num；记录行另有 timeBody 打卡内容、
     * checkDate 打卡时间（yyyy-MM-dd HH:mm:ss）
     */
    public static class Contentlist {
        private String name;
        private String memberid;
        private String picture;
        private String jobName;
        private int num;
        private String timeBody;
        private String checkDate;

        public String getName() {
            return name;
        }

        public String getMemberid() {
            return memberid;
        }

        public String getPicture() {
            return picture;
        }

        public String getJobName() {
            return jobName;
        }

        public int getNum() {
            return num;
        }

        public String getTimeBody() {
            return timeBody;
        }

        public String getCheckDate() {
            return checkDate;
        }
    }
}
