package com.lorvavel.jointoffice.utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {

    /** 默认的日期时间格式 */
    public static final String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DAY = "yyyy-MM-dd";
    public static final String FORMAT_MINUTE = "yyyy-MM-dd HH:mm";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern == null ? FORMAT_FULL : pattern, Locale.CHINA);
    }

    /**
     * 字符串转日期，格式为null时按 yyyy-MM-dd HH:mm:ss；无法解析时返回null
     */
    public static Date str2Date(String str, String pattern) {
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            return format(pattern).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date str2Date(String str) {
        return str2Date(str, null);
    }

    /**
     * 日期转字符串，格式为null时按 yyyy-MM-dd HH:mm:ss
     */
    public static String date2Str(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return format(pattern).format(date);
    }

    public static String date2Str(Date date) {
        return date2Str(date, null);
    }

    /** 当前时间按格式输出 */
    public static String getCurDateStr(String pattern) {
        return date2Str(new Date(), pattern);
    }

    /** yyyy-MM-dd */
    public static String getDay(long time) {
        return format(FORMAT_DAY).format(new Date(time));
    }

    /** yyyy-MM-dd HH:mm */
    public static String getDataTimes(long time) {
        return format(FORMAT_MINUTE).format(new Date(time));
    }

    /** HH:mm */
    public static String getDataTime(long time) {
        return format("HH:mm").format(new Date(time));
    }

    /** yyyy-MM */
    public static String getDataMonth(long time) {
        return format("yyyy-MM").format(new Date(time));
    }

    /** yyyy-MM 转为 yyyy年MM月 */
    public static String getDataMonthHan(String month) {
        Date date = str2Date(month, "yyyy-MM");
        return date == null ? month : format("yyyy年MM月").format(date);
    }

    /** 今天的日期 yyyy-MM-dd */
    public static String getCurDataDouble() {
        return getCurDateStr(FORMAT_DAY);
    }

    /** 给定日期（yyyy-MM-dd）一周后的日期 */
    public static String getNextWeekData(String day) {
        return addToDay(day, Calendar.DAY_OF_MONTH, 7);
    }

    /** 给定日期（yyyy-MM-dd）一个月后的日期 */
    public static String getNextMonthData(String day) {
        return addToDay(day, Calendar.MONTH, 1);
    }

    private static String addToDay(String day, int field, int amount) {
        Date date = str2Date(day, FORMAT_DAY);
        if (date == null) {
            return day;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return date2Str(calendar.getTime(), FORMAT_DAY);
    }

    /** yyyy-M-d 转为 yyyy-MM-dd */
    public static String string2date(String day) {
        Date date = str2Date(day, "yyyy-M-d");
        return date == null ? day : date2Str(date, FORMAT_DAY);
    }

    /**
     * 给定时间（yyyy-MM-dd HH:mm:ss）与今天相隔的天数说明：今天、昨天、前天，更早的为 yyyy-MM-dd
     */
    public static String getInterval(String time) {
        Date date = str2Date(time);
        if (date == null) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        for (Calendar c : new Calendar[]{today, day}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        long days = Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / (24d * 60 * 60 * 1000));
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "昨天";
        } else if (days == 2) {
            return "前天";
        }
        return date2Str(date, FORMAT_DAY);
    }

    /**
     * 提醒时间：给定时间（yyyy-MM-dd HH:mm）提前 minutes 分钟
     */
    public static String getPeriodDate(int minutes, String time) {
        Date date = str2Date(time, FORMAT_MINUTE);
        if (date == null) {
            return time;
        }
        return date2Str(new Date(date.getTime() - minutes * 60 * 1000L), FORMAT_MINUTE);
    }

    /**
     * 两个时间（yyyy-MM-dd HH:mm）相差的小时数，无法解析时返回""
     */
    public static String twoDateSubtract(String start, String end) {
        Date startDate = str2Date(start, FORMAT_MINUTE);
        Date endDate = str2Date(end, FORMAT_MINUTE);
        if (startDate == null || endDate == null) {
            return "";
        }
        BigDecimal millis = new BigDecimal(endDate.getTime() - startDate.getTime());
        return millis.divide(new BigDecimal(60 * 60 * 1000), 4, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 给定时间（yyyy-MM-dd HH:mm:ss）之前 days 天的时间
     */
    public static String getDateStr(String time, int days) {
        Date date = str2Date(time);
        if (date == null) {
            return time;
        }
        return date2Str(new Date(date.getTime() - days * 24L * 60 * 60 * 1000));
    }
}
