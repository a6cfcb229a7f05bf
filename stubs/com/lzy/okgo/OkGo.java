/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry here serves. The app makes one call,
 * OkGo.getInstance().init(app).setOkHttpClient(client), in MyApplication; this keeps the
 * application and the client it is given, and nothing else of the app uses OkGo.
 */
package com.lzy.okgo;

import android.app.Application;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }
}
