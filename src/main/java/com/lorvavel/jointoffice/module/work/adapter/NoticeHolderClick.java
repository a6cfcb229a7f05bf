/*
 * Click listener that keeps an adapter, a ListAllBaseBean and a WorkAllAdapter.ViewHolderNotice.
 * On click it passes item, holder and clicked view, in that order, to
 * _lambda$adapterNoticeVoid$47.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class NoticeHolderClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;
    private final WorkAllAdapter.ViewHolderNotice holder;

    private NoticeHolderClick(WorkAllAdapter adapter, ListAllBaseBean list, WorkAllAdapter.ViewHolderNotice viewHolderNotice) {
        this.adapter = adapter;
        this.item = list;
        // The holder is stored alongside the item, giving the handler that row's views as well as
        // its data; if the holder is reused for another item, this listener still carries the old
        // item.
        this.holder = viewHolderNotice;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list, WorkAllAdapter.ViewHolderNotice viewHolderNotice) {
        return new NoticeHolderClick(adapter, list, viewHolderNotice);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list, WorkAllAdapter.ViewHolderNotice viewHolderNotice) {
        return new NoticeHolderClick(adapter, list, viewHolderNotice);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterNoticeVoid$47(this.item, this.holder, view);
    }
}
