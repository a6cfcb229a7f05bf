package com.lorvavel.jointoffice.module.base.select.bean;

/**
 * 组织架构导航中的一级：名称和 id
 */
public class SelectTitleData {
    private String name;
    private String id;

    public SelectTitleData(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
