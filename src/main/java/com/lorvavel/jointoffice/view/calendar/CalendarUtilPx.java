package com.lorvavel.jointoffice.view.calendar;

import android.content.res.Resources;

/**
 * 日历格子尺寸
 */
public class CalendarUtilPx {

    /** dp 转为像素 */
    public static int px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
