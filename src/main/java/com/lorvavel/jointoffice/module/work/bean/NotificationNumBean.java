package com.lorvavel.jointoffice.module.work.bean;

/**
 * 提醒数：num1 回复我的，num2 赞我的
 */
public class NotificationNumBean {

    private int num1;
    private int num2;

    public int getNum1() {
        return num1;
    }

    public int getNum2() {
        return num2;
    }
}
