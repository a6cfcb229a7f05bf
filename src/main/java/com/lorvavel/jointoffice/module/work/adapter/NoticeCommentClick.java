/*
 * Holds an adapter and a ListAllBaseBean and, when clicked, calls _lambda$adapterNoticeVoid$43
 * with that item and the clicked view; no state changes here.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class NoticeCommentClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private NoticeCommentClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeCommentClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeCommentClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        // The item passed is the one fixed at construction, not anything read from the view at
        // click time.
        this.adapter._lambda$adapterNoticeVoid$43(this.item, view);
    }
}
