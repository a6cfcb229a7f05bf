/*
 * Click listener fixed at creation to one adapter and one item; a click sends that item and the
 * view to _lambda$adapterNoticeVoid$48.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class NoticeStatusClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private NoticeStatusClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeStatusClick(adapter, list);
    }

    /**
     * Instances come only from the static factories because the constructor is private; each call
     * yields a new listener holding the given references.
     */
    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeStatusClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterNoticeVoid$48(this.item, view);
    }
}
