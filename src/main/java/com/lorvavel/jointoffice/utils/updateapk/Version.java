package com.lorvavel.jointoffice.utils.updateapk;

/**
 * 要升级到的版本
 */
public class Version {
    private String downloadUrl;
    private String code;//版本号
    private boolean qZUpdate;//是否强制更新

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isQZUpdate() {
        return qZUpdate;
    }

    public void setQZUpdate(boolean qZUpdate) {
        this.qZUpdate = qZUpdate;
    }
}
