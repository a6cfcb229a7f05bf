/*
 * Binds one adapter and one ListAllBaseBean and routes every click, with the clicked view, to
 * _lambda$adapterOrderVoid$3.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class OrderRecordClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private OrderRecordClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new OrderRecordClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new OrderRecordClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        // No checks run before the call: a null adapter throws NullPointerException on click, and
        // a null item is passed on unchanged.
        this.adapter._lambda$adapterOrderVoid$3(this.item, view);
    }
}
