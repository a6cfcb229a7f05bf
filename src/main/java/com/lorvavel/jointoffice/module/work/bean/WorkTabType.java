package com.lorvavel.jointoffice.module.work.bean;

/**
 * 工作页的一个标签页：type 工作类型，name 标签名
 */
public class WorkTabType {

    private int type;
    private String name;

    public WorkTabType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
