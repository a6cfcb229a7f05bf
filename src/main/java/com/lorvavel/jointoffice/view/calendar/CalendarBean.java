package com.lorvavel.jointoffice.view.calendar;

/**
 * 日历上的一天
 */
public class CalendarBean {

    public int year;
    /** 月份，1~12 */
    public int moth;
    public int day;
    /** 0 本月，-1 上个月，1 下个月 */
    public int mothFlag;
    /** 1 表示这天有日程（服务器标记的日子） */
    public int isSelectServiceDay;

    public CalendarBean(int year, int moth, int day) {
        this.year = year;
        this.moth = moth;
        this.day = day;
    }

    /** 年/月/日，不补零，如 2024/3/5 */
    @Override
    public String toString() {
        return year + "/" + moth + "/" + day;
    }
}
