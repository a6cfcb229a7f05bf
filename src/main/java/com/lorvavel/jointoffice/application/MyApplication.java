/*
 * Sets up the process-wide Application when the app starts. It records the context, the screen
 * metrics and a storage root in static fields, then initializes the chat, logging, HTTP, UI,
 * dialog and image libraries inside one guarded block. It also exposes itself as a static
 * singleton and keeps two separate lists of activities that callers can finish in bulk. A
 * SQLiteHelper and a video cache proxy are created lazily and shared afterwards. Other code that
 * reads the static fields gets null or zero until onCreate has run.
 */
package com.lorvavel.jointoffice.application;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;

import com.lorvavel.jointoffice.module.core.model.HeaderInterceptors;
import com.lorvavel.jointoffice.module.core.model.RestInterceptors;
import com.lorvavel.jointoffice.module.rong.RongCloudEvent;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.sqlite.db.SQLiteHelper;
import com.danikula.videocache.HttpProxyCacheServer;
import com.dou361.dialogui.DialogUIUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jude.beam.Beam;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class MyApplication extends MultiDexApplication {
    /**
     * Static fields are assigned only in onCreate and its helpers, so they hold null or zero
     * before the application is created.
     */
    public static Context mContext;
    public static MyApplication myApplication;
    public static float screenDensity;
    public static int screenHeight;
    public static int screenWidth;
    public static String sdCardPath;
    private Activity mCurrentActivity;
    /**
     * The list is filled by addActivity and emptied by removeActivity or cleanActivity. Because it
     * is an ArrayList, the same activity can be added twice, and removeActivity removes only the
     * first match.
     */
    private List<Activity> listActivitys = new ArrayList();
    /**
     * This is a second, independent group of activities, so exitTemporaryActivity finishes only
     * these and leaves the main list alone.
     */
    private List<Activity> listTemporaryActivitys = new ArrayList();
    private SQLiteHelper sqlHelper = null;
    /**
     * The proxy is built on the first getProxy call and then reused for the life of the
     * application.
     */
    private HttpProxyCacheServer proxy = null;

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // The context and the singleton are set first so that everything later in startup,
        // including the catch handler, can use them.
        mContext = getApplicationContext();
        myApplication = this;
        // Screen size and storage path are computed outside the try, so they are set even if a
        // library fails to initialize.
        initScreenSize();
        initSdCardPath();
        // One try covers the library setup, so an exception there skips all later library steps.
        try {
            RongIM.init(this);
            RongCloudEvent.init(this);
            Logger.addLogAdapter(new AndroidLogAdapter());
            // Interceptors run in the order they are added: full body logging first, then the
            // header interceptor, then the rest interceptor. Connect, read and write timeouts are
            // each 100 seconds, and failed connections are retried.
            OkGo.getInstance().init(this).setOkHttpClient(new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).addInterceptor(new HeaderInterceptors()).addInterceptor(new RestInterceptors()).retryOnConnectionFailure(true).connectTimeout(100L, TimeUnit.SECONDS).readTimeout(100L, TimeUnit.SECONDS).writeTimeout(100L, TimeUnit.SECONDS).build());
            Beam.init(this);
            DialogUIUtils.init(getApplicationContext());
            Fresco.initialize(getApplicationContext());
        } catch (Exception e) {
            // myApplication is assigned before the try, so getInstance() is set here.
            ExceptionSave.ExceptionOther(getInstance(), e);
        }
    }

    private void initSdCardPath() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED. Without mounted external storage,
        // the path falls back to the app's private files directory.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // For example, without mounted storage the path becomes "<files dir>/jointOffice"
            // instead of "<external storage>/jointOffice".
            sdCardPath = getFilesDir().toString() + File.separator + "jointOffice";
            return;
        }
        sdCardPath = Environment.getExternalStorageDirectory().toString() + File.separator + "jointOffice";
    }

    public static MyApplication getInstance() {
        return myApplication;
    }

    public void addActivity(Activity activity) {
        this.listActivitys.add(activity);
    }

    /**
     * The cast needs the context's application to be a MyApplication. Only the first call's
     * cachePath decides the cache folder. If the first call passes "a" and a later call passes
     * "b", both still get the proxy that caches in MyVideoCache/a.
     */
    public static HttpProxyCacheServer getProxy(Context context, String cachePath) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        if (app.proxy == null) {
            HttpProxyCacheServer newProxy = app.newProxy(cachePath);
            app.proxy = newProxy;
            return newProxy;
        }
        return app.proxy;
    }

    private HttpProxyCacheServer newProxy(String cachePath) {
        return new HttpProxyCacheServer.Builder(this).cacheDirectory(getVideoCacheDir(cachePath)).build();
    }

    public File getVideoCacheDir(String cachePath) {
        // The path is built from sdCardPath, so it depends on initSdCardPath having run in
        // onCreate; for cachePath "v" it gives "<sdCardPath>/MyVideoCache/v".
        return new File(sdCardPath + File.separator + "MyVideoCache" + File.separator + cachePath);
    }

    /**
     * The activities are finished but the list is not cleared; cleanActivity has to be called
     * separately. If any exception occurs, the loop stops and later entries stay unfinished.
     */
    public void exitActivity() {
        try {
            for (Activity activity : this.listActivitys) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cleanActivity() {
        this.listActivitys.clear();
    }

    public void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return this.mCurrentActivity;
    }

    public void removeActivity(Activity activity) {
        this.listActivitys.remove(activity);
    }

    public void addTemporarydActivity(Activity activity) {
        this.listTemporaryActivitys.add(activity);
    }

    public void exitTemporaryActivity() {
        try {
            for (Activity activity : this.listTemporaryActivitys) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cleanTemporaryActivity() {
        this.listTemporaryActivitys.clear();
    }

    /**
     * The helper is created on first use with the singleton as its context and is then reused
     * until onTerminate closes it.
     */
    public SQLiteHelper getSQLHelper() {
        if (this.sqlHelper == null) {
            this.sqlHelper = new SQLiteHelper(myApplication);
        }
        return this.sqlHelper;
    }

    @Override // android.app.Application
    public void onTerminate() {
        SQLiteHelper sQLiteHelper = this.sqlHelper;
        if (sQLiteHelper != null) {
            sQLiteHelper.close();
        }
        super.onTerminate();
    }

    /**
     * The metrics are read only once, at startup, in pixels; density is the display's scale
     * factor.
     */
    private void initScreenSize() {
        DisplayMetrics dMetrics = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dMetrics.widthPixels;
        screenHeight = dMetrics.heightPixels;
        screenDensity = dMetrics.density;
    }
}
