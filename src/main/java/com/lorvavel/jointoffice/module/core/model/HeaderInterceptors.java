package com.lorvavel.jointoffice.module.core.model;

import android.text.TextUtils;

import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头拦截器：带上登录用户的 token；设置了 jointoffice.server（如 http://127.0.0.1:8080/）时，
 * 每个请求的协议、主机和端口换成它的，路径不变
 */
public class HeaderInterceptors implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        HttpUrl server = HttpUrl.parse(System.getProperty("jointoffice.server", ""));
        if (server != null) {
            builder.url(request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build());
        }
        if (MyApplication.mContext != null) {
            String token = SharedPreferencesUtil.getInstance(MyApplication.mContext).getUserToken();
            if (!TextUtils.isEmpty(token)) {
                builder.header("token", token);
            }
        }
        return chain.proceed(builder.build());
    }
}
