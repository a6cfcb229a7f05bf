package com.lorvavel.jointoffice.utils.updateapk;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 后台下载新版本安装包（系统下载管理器，完成后在通知栏提示）
 */
public class AppUpgradeManager {
    private static AppUpgradeManager instance;
    private final Context context;
    private Version version;

    private AppUpgradeManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppUpgradeManager getInstance(Context context, Version version) {
        if (instance == null) {
            instance = new AppUpgradeManager(context);
        }
        instance.version = version;
        return instance;
    }

    public void startDown() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(version.getDownloadUrl()));
        request.setTitle("协同办公");
        request.setDescription("正在下载新版本 " + version.getCode());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "jointoffice_" + version.getCode() + ".apk");
        request.setMimeType("application/vnd.android.package-archive");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
