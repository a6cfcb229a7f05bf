/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry here serves. The app makes one call,
 * OkGo.getInstance().init(app).setOkHttpClient(client), in MyApplication, and nothing else of the
 * app uses OkGo, so the stand-in keeps neither.
 */
package com.lzy.okgo;

import android.app.Application;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        return this;
    }
}
