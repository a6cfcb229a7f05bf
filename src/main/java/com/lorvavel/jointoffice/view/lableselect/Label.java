package com.lorvavel.jointoffice.view.lableselect;

import java.io.Serializable;

/**
 * 工作页的一个标签（Tab）：id 即工作类型，state 0 始终显示，1 已选，2 未选
 */
public class Label implements Serializable {

    private long id;
    private String name;
    private int state;

    public Label() {
    }

    public Label(long id, String name, int state) {
        this.id = id;
        this.name = name;
        this.state = state;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
