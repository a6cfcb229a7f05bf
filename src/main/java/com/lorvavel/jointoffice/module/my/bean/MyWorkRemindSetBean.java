package com.lorvavel.jointoffice.module.my.bean;

/**
 * 消息提醒设置一项：是否提醒、名称
 */
public class MyWorkRemindSetBean {
    private boolean isRemind;
    private String name;

    public MyWorkRemindSetBean(boolean isRemind, String name) {
        this.isRemind = isRemind;
        this.name = name;
    }

    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public String getName() {
        return name;
    }
}
