package com.lorvavel.jointoffice.module.message.model;

import com.google.gson.GsonBuilder;
import com.lorvavel.jointoffice.module.config.BasicConfiguration;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class MessageAPIModule {

    @Provides
    @Singleton
    public MessageAPI provideServiceAPI(OkHttpClient okHttpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .baseUrl(BasicConfiguration.API.SERVER)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(MessageAPI.class);
    }
}
