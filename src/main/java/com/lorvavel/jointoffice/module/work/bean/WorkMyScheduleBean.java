package com.lorvavel.jointoffice.module.work.bean;

import java.util.List;

/**
 * 我的日程：programList 本月有日程的日期（yyyy-MM-dd），programListDetail 所选日期的日程
 */
public class WorkMyScheduleBean {

    private List<String> programList;
    private List<MySchedule> programListDetail;

    public List<String> getProgramList() {
        return programList;
    }

    public List<MySchedule> getProgramListDetail() {
        return programListDetail;
    }

    /**
     * 一条日程：body 内容，hh_mm 时间
     */
    public static class MySchedule {
        private String body;
        private String hh_mm;

        public String getBody() {
            return body;
        }

        public String getHh_mm() {
            return hh_mm;
        }
    }
}
