/*
 * Static entry points that build a new HeaderToast for each call and show it at once. The static
 * field keeps only the latest banner, and earlier banners still close through their own timers.
 */
package com.lorvavel.jointoffice.utils;

import android.content.Context;

public class HeaderToastUtils {

    private static HeaderToast headerToast;

    public static void showWithCustomIcon(Context context, int icon, String toast, String title, String time, HeaderToast.OnActionClickListener onActionClickListener) {
        headerToast = new HeaderToast(context, onActionClickListener);
        headerToast.showWithCustomIcon(icon, toast, title, time);
    }

    public static void show(Context context, String toast, HeaderToast.OnActionClickListener onActionClickListener) {
        headerToast = new HeaderToast(context, onActionClickListener);
        headerToast.show(toast);
    }
}
