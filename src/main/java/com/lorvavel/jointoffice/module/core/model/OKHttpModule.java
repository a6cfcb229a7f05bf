package com.lorvavel.jointoffice.module.core.model;

import com.lorvavel.jointoffice.utils.Config;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络请求客户端：日志、请求头、返回结果拦截，错误重连，超时时长见 Config.TimeOut
 */
@Module
public class OKHttpModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(new HeaderInterceptors())
                .addInterceptor(new RestInterceptors())
                .retryOnConnectionFailure(true)//错误重连
                .connectTimeout(Config.TimeOut.CONNECTTIMEOUT, TimeUnit.SECONDS)
                .readTimeout(Config.TimeOut.READTTIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(Config.TimeOut.WRITETTIMEOUT, TimeUnit.SECONDS)
                .build();
    }
}
