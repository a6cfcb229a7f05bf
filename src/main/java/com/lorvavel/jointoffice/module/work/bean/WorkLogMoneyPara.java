package com.lorvavel.jointoffice.module.work.bean;

/**
 * 日志里的一项费用（moneyInfo 的 JSON 元素）：money 金额，type 费用类型，body 备注
 */
public class WorkLogMoneyPara {

    private String money;
    private String type;
    private String body;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
