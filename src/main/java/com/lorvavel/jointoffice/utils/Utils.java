package com.lorvavel.jointoffice.utils;

import java.util.Locale;

/**
 * 录音时长显示
 */
public class Utils {

    /** 毫秒转为 分:秒，如 65000 -> "01:05" */
    public static String long2String(long time) {
        long seconds = time / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
