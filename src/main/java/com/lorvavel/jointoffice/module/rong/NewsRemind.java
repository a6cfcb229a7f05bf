package com.lorvavel.jointoffice.module.rong;

/**
 * One row of News/GetNewsRemindNumList: the reminder row of the message tab it counts (uid "1" to
 * "11"), how many are new, and the time of the latest ("yyyy-MM-dd HH:mm:ss").
 */
public class NewsRemind {
    private String uid;
    private int num;
    private String time;

    public String getUid() {
        return uid;
    }

    public int getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }
}
