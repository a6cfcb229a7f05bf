/*
 * Click listener that captures an adapter, a list item and that row's
 * WorkAllAdapter.ViewHolderApprove. On click it passes item, holder and clicked view, in that
 * order, to _lambda$adapterApproveVoid$37, so the handler gets the holder as well as the data.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class ApproveHolderClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;
    private final WorkAllAdapter.ViewHolderApprove holder;

    private ApproveHolderClick(WorkAllAdapter adapter, ListAllBaseBean list, WorkAllAdapter.ViewHolderApprove viewHolderApprove) {
        this.adapter = adapter;
        this.item = list;
        // The holder reference is kept as given; if that holder is later bound to a different
        // item, this listener still carries the old item with it.
        this.holder = viewHolderApprove;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list, WorkAllAdapter.ViewHolderApprove viewHolderApprove) {
        return new ApproveHolderClick(adapter, list, viewHolderApprove);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list, WorkAllAdapter.ViewHolderApprove viewHolderApprove) {
        return new ApproveHolderClick(adapter, list, viewHolderApprove);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterApproveVoid$37(this.item, this.holder, view);
    }
}
