package com.lorvavel.jointoffice.module.work.bean;

/**
 * 记账列表的一行：type 0 标题行 1 内容行，title 标题，money 金额，moneyType 费用类型，remark 备注
 */
public class WorkLogMoneyBean {

    private int type;
    private String title;
    private double money;
    private String moneyType;
    private String remark;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
