/*
 * Wraps the push SDK's PushManager singleton. registerGeTuiPush initializes it with the app's push
 * service class and registers the intent service. closePush and openPush switch push off or on
 * only when the current state differs. shouldInit reports whether the calling process is the app's
 * main process.
 */
package com.lorvavel.jointoffice.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.lorvavel.jointoffice.module.push.GTIntentService;
import com.lorvavel.jointoffice.module.push.GTPushService;
import com.igexin.sdk.PushManager;

import java.util.List;

public class PushUtil {
    public static void registerGeTuiPush(Context context) {
        // 初始化个推 SDK
        PushManager.getInstance().initialize(context, GTPushService.class);
        // Registered after initialize, so the SDK delivers its callbacks to GTIntentService.
        PushManager.getInstance().registerPushIntentService(context, GTIntentService.class);
    }

    /**
     * 关闭推送
     *
     * @param context
     */
    public static void closePush(Context context) {
        // Checking the state first makes repeated close or open calls do nothing.
        boolean pushTurnedOn = PushManager.getInstance().isPushTurnedOn(context);
        if (pushTurnedOn) {
            PushManager.getInstance().turnOffPush(context);
        }

    }

    /**
     * 打开推送
     *
     * @param context
     */
    public static void openPush(Context context) {
        boolean pushTurnedOn = PushManager.getInstance().isPushTurnedOn(context);
        if (!pushTurnedOn) {
            PushManager.getInstance().turnOnPush(context);
        }

    }

    /**
     * 判断当前是否运行在主进程中
     *
     * @param context
     * @return
     */
    private static boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // Matches only this pid's entry whose name equals the package name, which is the
            // default name of the main process.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
