package com.lorvavel.jointoffice.module.work.bean;

/**
 * 一个提醒选项：timeWord 显示文字，time 提醒时间
 */
public class WorkNewScheduleRemindBean {

    private String timeWord;
    private String time;

    public String getTimeWord() {
        return timeWord;
    }

    public void setTimeWord(String timeWord) {
        this.timeWord = timeWord;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
