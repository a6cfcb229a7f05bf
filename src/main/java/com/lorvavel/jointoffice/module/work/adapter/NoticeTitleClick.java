/*
 * Forwards clicks to WorkAllAdapter._lambda$adapterNoticeVoid$41, passing the ListAllBaseBean
 * captured at construction and the clicked view.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class NoticeTitleClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private NoticeTitleClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        // Both fields are final and set once, so the item cannot be swapped later; a row showing a
        // new item needs a new listener.
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeTitleClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeTitleClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterNoticeVoid$41(this.item, view);
    }
}
