/*
 * Ties one ListAllBaseBean to a WorkAllAdapter and, on each click, calls
 * _lambda$adapterNoticeVoid$40 with that item and the clicked view.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class NoticeRecordClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private NoticeRecordClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeRecordClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeRecordClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        // A null adapter makes this line throw NullPointerException when clicked; a null item is
        // not caught here and goes straight to the adapter.
        this.adapter._lambda$adapterNoticeVoid$40(this.item, view);
    }
}
