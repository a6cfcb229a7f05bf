/*
 * Binds a WorkAllAdapter and one ListAllBaseBean at construction and routes every click, with the
 * clicked view, to _lambda$adapterApproveVoid$33.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class ApproveRecordClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private ApproveRecordClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ApproveRecordClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ApproveRecordClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        // Nothing is checked here: a null adapter fails with NullPointerException at click time,
        // and a null item reaches the adapter unchanged.
        this.adapter._lambda$adapterApproveVoid$33(this.item, view);
    }
}
