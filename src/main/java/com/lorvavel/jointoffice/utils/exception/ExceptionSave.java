package com.lorvavel.jointoffice.utils.exception;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dou361.dialogui.DialogUIUtils;

import java.io.IOException;
import java.util.ServiceConfigurationError;

import retrofit2.HttpException;

/**
 * 异常收集：记录日志；接口请求失败时提示服务器返回的信息
 */
public class ExceptionSave {
    private static final String TAG = "ExceptionSave";

    /**
     * 接口请求异常
     */
    public static void ExceptionAPI(Context context, Throwable e) {
        Log.e(TAG, "api: " + context, e);
        String message;
        if (e instanceof HttpException) {
            message = ((HttpException) e).message();
        } else if (e instanceof ServiceConfigurationError) {
            message = e.getMessage();
        } else if (e instanceof IOException) {
            message = "网络连接失败，请检查网络";
        } else {
            message = "";
        }
        DialogUIUtils.showToast(TextUtils.isEmpty(message) ? "请求失败" : message);
    }

    /**
     * 数据显示异常
     */
    public static void ExceptionSetData(Context context, Exception e) {
        Log.e(TAG, "data: " + context, e);
    }

    /**
     * 其它异常
     */
    public static void ExceptionOther(Context context, Exception e) {
        Log.e(TAG, "other: " + context, e);
    }
}
