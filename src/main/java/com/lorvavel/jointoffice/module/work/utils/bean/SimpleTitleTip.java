package com.lorvavel.jointoffice.module.work.utils.bean;

/**
 * 只有标题的标签
 */
public class SimpleTitleTip implements Tip {

    private int id;
    private String tip;

    public SimpleTitleTip(int id, String tip) {
        this.id = id;
        this.tip = tip;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getTip() {
        return tip;
    }

    @Override
    public String toString() {
        return tip;
    }
}
