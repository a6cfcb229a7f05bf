/*
 * Click listener for the notice handlers: it remembers one adapter and one ListAllBaseBean and
 * sends both, with the clicked view, to _lambda$adapterNoticeVoid$39.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class NoticeBeanClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private NoticeBeanClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeBeanClick(adapter, list);
    }

    /**
     * Public factory; get$Lambda builds the same kind of object but is private, and so is the
     * constructor, so callers outside the class use this one.
     */
    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeBeanClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterNoticeVoid$39(this.item, view);
    }
}
