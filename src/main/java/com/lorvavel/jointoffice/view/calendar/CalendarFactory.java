package com.lorvavel.jointoffice.view.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生成一个月的日历格子（6行7列共42天，每周从星期日开始），前后补上个月、下个月的日子。
 * 生成过的月份缓存起来，clear()清空
 */
public class CalendarFactory {

    private static final Map<String, List<CalendarBean>> cache = new HashMap<>();

    public static List<CalendarBean> getMonthOfDayList(int year, int month) {
        String key = year + "-" + month;
        List<CalendarBean> cached = cache.get(key);
        if (cached == null) {
            cached = createMonth(year, month);
            cache.put(key, cached);
        }
        // 每次返回新的对象，标记（isSelectServiceDay）不带到下一次
        List<CalendarBean> list = new ArrayList<>();
        for (CalendarBean bean : cached) {
            CalendarBean copy = new CalendarBean(bean.year, bean.moth, bean.day);
            copy.mothFlag = bean.mothFlag;
            list.add(copy);
        }
        return list;
    }

    private static List<CalendarBean> createMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int monthFlag = -1;
        // 回到第一格：本月1日所在周的星期日
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<CalendarBean> list = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            int y = calendar.get(Calendar.YEAR);
            int m = calendar.get(Calendar.MONTH) + 1;
            if (y == year && m == month) {
                monthFlag = 0;
            } else if (monthFlag == 0) {
                monthFlag = 1;
            }
            CalendarBean bean = new CalendarBean(y, m, calendar.get(Calendar.DAY_OF_MONTH));
            bean.mothFlag = monthFlag;
            list.add(bean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    public static void clear() {
        cache.clear();
    }
}
