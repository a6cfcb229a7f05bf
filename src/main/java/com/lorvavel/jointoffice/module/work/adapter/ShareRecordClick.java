/*
 * Holds an adapter and one item and forwards each click, with the clicked view, to
 * _lambda$adapterShareVoid$50.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class ShareRecordClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private ShareRecordClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ShareRecordClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ShareRecordClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        // The item is the one fixed at construction; if the row is later shown with another item,
        // this listener still passes the old one.
        this.adapter._lambda$adapterShareVoid$50(this.item, view);
    }
}
