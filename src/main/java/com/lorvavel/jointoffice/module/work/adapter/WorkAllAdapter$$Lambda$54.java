/*
 * Click listener that binds a WorkAllAdapter, a ListAllBaseBean and a ViewHolderTask in its
 * constructor. On each click it calls _lambda$adapterTaskVoid$67 with the bean, the holder and the
 * clicked view, in that order.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class WorkAllAdapter$$Lambda$54 implements View.OnClickListener {
    private final WorkAllAdapter arg$1;
    private final ListAllBaseBean arg$2;
    /**
     * The holder travels with the bean so the handler can reach the row's views as well as its
     * data. Like the other fields, it is set once and never changed.
     */
    private final WorkAllAdapter.ViewHolderTask arg$3;

    private WorkAllAdapter$$Lambda$54(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderTask viewHolderTask) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = listAllBaseBean;
        this.arg$3 = viewHolderTask;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderTask viewHolderTask) {
        return new WorkAllAdapter$$Lambda$54(workAllAdapter, listAllBaseBean, viewHolderTask);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderTask viewHolderTask) {
        return new WorkAllAdapter$$Lambda$54(workAllAdapter, listAllBaseBean, viewHolderTask);
    }

    @Override
    public void onClick(View view) {
        // The parameter order is fixed by the handler: bean first, then holder, then the view.
        this.arg$1._lambda$adapterTaskVoid$67(this.arg$2, this.arg$3, view);
    }
}
