/*
 * Logs each request's method, headers, URL and round-trip time, then replaces the response with
 * one built from its JSON body. showapi_res_code becomes HTTP code 200 when it is 0, 200 or 508
 * and 400 otherwise, showapi_res_error becomes the status message, and the value of another key
 * becomes the new body. A raw code of 510 posts an exit-app event on the default EventBus and
 * throws instead of returning. Invalid JSON is rethrown as an IOException.
 */
package com.lorvavel.jointoffice.module.core.model;

import android.text.TextUtils;
import android.util.Log;

import com.lorvavel.jointoffice.module.base.beam.MEventIndex;

import java.io.IOException;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器请求拦截器
 */
public class RestInterceptors implements Interceptor {
    private static final String TAG = "HeaderInterceptors";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = request.headers();
        Log.e(TAG, "========request'log=======");
        Log.e(TAG, "method : " + request.method());
        if (headers != null && headers.size() > 0) {
            Log.e(TAG, "headers : " + headers.toString());
        }
        //打印url信息
        Log.e(TAG, "request'WorkTravelAllBean url " + request.url());
        // Timing wraps only chain.proceed, so it measures the call through the rest of the chain,
        // network included.
        long startTime = System.currentTimeMillis();
        Response response = chain.proceed(request);//执行发送请求
        long endTime = System.currentTimeMillis();
        Log.e(TAG, "request'WorkTravelAllBean time  " + (endTime - startTime) + "");
        //拿到返回的json值
        MediaType mediaType = response.body().contentType();

        // string() reads and consumes the body, so the response cannot keep it; a new body is
        // built from the parsed text below.
        String content = response.body().string();
        request.url().toString();
        // Defaults apply when the body is empty or lacks the keys. Without showapi_res_code, both
        // codes stay 400: the request fails, and only a 510 code counts as not logged in.
        int return_code = 400;
        // logincdoe keeps the raw server code while return_code is mapped to 200 or 400, so the
        // 510 check sees the unmapped value.
        int logincdoe = return_code;
        String return_msg = "";
        String save_log = "null";
        try {
            if (!TextUtils.isEmpty(content)) {
                JSONObject jsonObject = new JSONObject(content);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    switch (key) {
                        case "showapi_res_code":
                            return_code = jsonObject.getInt(key);
                            logincdoe = return_code;
                            // For example 508 gives HTTP 200, while 510 gives 400 here and then
                            // takes the not-logged-in path.
                            if (return_code == 0 || return_code == 200 || return_code == 508) {
                                return_code = 200;
                            } else {
                                return_code = 400;
                            }
                            break;
                        case "showapi_res_error":
                            return_msg = jsonObject.getString(key);
                            break;
                        default:
                            // Each key other than the two above overwrites save_log, so with
                            // several such keys the body is the one iterated last; getString turns
                            // numbers or nested objects into text.
                            save_log = jsonObject.getString(key);
                            Log.e(TAG, "response body:  " + save_log);
                            break;
                    }

                }
            }
        } catch (JSONException e) {
            // Malformed JSON is raised as an IOException so the HTTP client reports it as a
            // failure.
            throw new IOException("服务器错误：" + e.getLocalizedMessage(), e);
        }


        //返回码为510时表示未登录，通知退出应用
        if (logincdoe == 510) {
            //利用EventBus去全局通知
            EventBus.getDefault().post(new MEventIndex.MainStringExitApp("joint_office_main_activity_exception_exit_app"));
            //截断执行
            throw new ServiceConfigurationError("未登录");
        }


        //重新构建返回的结果
        Response.Builder rebuildResponse = response.newBuilder()
                .code(return_code)
                .message(return_msg)
                .body(ResponseBody.create(mediaType, save_log));

        // The rebuilt response keeps the original request and headers; if the body had no other
        // key, its text is the literal null.
        return rebuildResponse
                .build();
    }
}
