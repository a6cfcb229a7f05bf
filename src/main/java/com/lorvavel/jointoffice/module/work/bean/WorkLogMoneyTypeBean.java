package com.lorvavel.jointoffice.module.work.bean;

/**
 * 费用类型
 */
public class WorkLogMoneyTypeBean {

    private String type;

    public String getType() {
        return type;
    }
}
