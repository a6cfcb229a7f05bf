package com.lorvavel.jointoffice.module.work.bean;

/**
 * 条目的关注、收藏状态（"1" 已关注/已收藏）和可做的删除/撤销操作 isDelete
 */
public class FocusCollectionDeleteStateBean {

    private String isFocus;
    private String isCollection;
    private String isDelete;

    public String getIsFocus() {
        return isFocus;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public String getIsDelete() {
        return isDelete;
    }
}
