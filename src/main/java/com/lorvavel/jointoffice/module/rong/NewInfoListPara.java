package com.lorvavel.jointoffice.module.rong;

/**
 * Request of News/GetNewsInfoList: the chat history of one conversation (id, type 1 private or 2
 * group) newer than time (ms, 0 for all), page from 0 and count rows a page.
 */
public class NewInfoListPara {
    private String id;
    private int type;
    private int page;
    private int count;
    private long time;

    public NewInfoListPara(String id, int type, int page, int count, long time) {
        this.id = id;
        this.type = type;
        this.page = page;
        this.count = count;
        this.time = time;
    }
}
