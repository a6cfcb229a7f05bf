package com.lorvavel.jointoffice.module.attendance.utils;

import com.lorvavel.jointoffice.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 星期与日期比较：日期为 yyyy-MM-dd，日期时间为 yyyy-MM-dd HH:mm
 */
public class Week {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static int dayOfWeek(String day) {
        Date date = DateUtil.str2Date(day, DateUtil.FORMAT_DAY);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** 日期（yyyy-MM-dd）是星期几，如“星期一” */
    public static String getWeek(String day) {
        return WEEK[dayOfWeek(day)];
    }

    /** 日期（yyyy-MM-dd）是周几，如“周一” */
    public static String getWeeks(String day) {
        return WEEKS[dayOfWeek(day)];
    }

    /** 日期（yyyy-MM-dd）原样规整为 yyyy-MM-dd */
    public static String getdate(String day) {
        Date date = DateUtil.str2Date(day, DateUtil.FORMAT_DAY);
        return date == null ? day : DateUtil.date2Str(date, DateUtil.FORMAT_DAY);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getdataTime(Date date) {
        return DateUtil.date2Str(date, DateUtil.FORMAT_MINUTE);
    }

    /** 从现在起 days 天后的时刻，yyyy-MM-dd HH:mm */
    public static String getOldDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getdataTime(calendar.getTime());
    }

    /** 日期（yyyy-MM-dd）在今天之后时为 true */
    public static boolean compareDate(String day) {
        return after(day, DateUtil.getCurDataDouble(), DateUtil.FORMAT_DAY);
    }

    /** 日期 a 在日期 b 之后时为 true（yyyy-MM-dd） */
    public static boolean compareDate2(String a, String b) {
        return after(a, b, DateUtil.FORMAT_DAY);
    }

    /** 时刻 a 在时刻 b 之后时为 true（yyyy-MM-dd HH:mm） */
    public static boolean compareDate3(String a, String b) {
        return after(a, b, DateUtil.FORMAT_MINUTE);
    }

    private static boolean after(String a, String b, String pattern) {
        Date dateA = DateUtil.str2Date(a, pattern);
        Date dateB = DateUtil.str2Date(b, pattern);
        return dateA != null && dateB != null && dateA.after(dateB);
    }
}
