package com.lorvavel.jointoffice.utils.updateapk;

/**
 * 服务器返回的最新版本：安装包地址、Android 版本号、是否强制更新
 */
public class AppVersionBean {
    private String url;
    private String android;
    private boolean androidGengXin;

    public String getUrl() {
        return url;
    }

    public String getAndroid() {
        return android;
    }

    public boolean isAndroidGengXin() {
        return androidGengXin;
    }
}
