package com.lorvavel.jointoffice.module.skydrive.bean;

/**
 * 共享文件夹的一位有权限的成员；check 为本地勾选状态
 */
public class FilePowerBean {
    private String membrid;
    private String name;
    private String url;
    private boolean check;

    public String getMembrid() {
        return membrid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
