/*
 * Logs the user out from an Activity. It clears stored user data, runs MyApplication.exitActivity,
 * opens LoginActivity and finishes the calling Activity. exitApp clears user info, and with
 * isNeedClear it also logs out of RongIM and wipes the email data, the preferences editor and the
 * ACache store. updatePwdexitApp keeps the saved password and always logs out of RongIM. A null
 * context does nothing, and a non-Activity context only shows a toast.
 */
package com.lorvavel.jointoffice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.login.vp.LoginActivity;
import com.dou361.dialogui.DialogUIUtils;

import io.rong.imkit.RongIM;

public class ExitAppUtils {
    /**
     * 注销
     */

    public static void exitApp(Context context, boolean isNeedClear) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            SharedPreferencesUtil.getInstance(context).clearUserInfo();

            // Without this flag the RongIM session is not logged out here, and only the local user
            // info is cleared.
            if (isNeedClear) {
                //注销的同时清空用户信息和邮箱信息
                RongIM.getInstance().logout();

                //清空邮箱
                SharedPreferencesUtil.getInstance(context).clearEmailInfo();

                SharedPreferencesUtil.getInstance(context).clearEditor();

                //缓存
                ACache.get(context).clear();
            }

            MyApplication.getInstance().exitActivity();

            //跳到登录界面
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            ((Activity) context).finish();

        } else {
            DialogUIUtils.showToast("错误的上下文");
        }
    }


    /**
     * 修改密码退出之后并不清除密码
     */

    public static void updatePwdexitApp(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            SharedPreferencesUtil.getInstance(context).clearUserInfo_No_Pwd();
            //注销
            RongIM.getInstance().logout();

            MyApplication.getInstance().exitActivity();

            //跳到登录界面
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            ((Activity) context).finish();

        } else {
            DialogUIUtils.showToast("错误的上下文");
        }
    }

}
