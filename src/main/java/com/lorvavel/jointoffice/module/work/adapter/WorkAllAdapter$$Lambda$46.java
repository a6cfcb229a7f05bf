/*
 * Click listener that binds a WorkAllAdapter, a ListAllBaseBean and a ViewHolderShare once, in the
 * constructor. On each click it calls _lambda$adapterShareVoid$57 with the bean, the holder and
 * the clicked view, in that order.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class WorkAllAdapter$$Lambda$46 implements View.OnClickListener {
    private final WorkAllAdapter arg$1;
    private final ListAllBaseBean arg$2;
    /**
     * The holder is kept next to the bean so the handler gets both the row's data and its view
     * holder. All three fields are final and never reassigned.
     */
    private final WorkAllAdapter.ViewHolderShare arg$3;

    private WorkAllAdapter$$Lambda$46(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderShare viewHolderShare) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = listAllBaseBean;
        this.arg$3 = viewHolderShare;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderShare viewHolderShare) {
        return new WorkAllAdapter$$Lambda$46(workAllAdapter, listAllBaseBean, viewHolderShare);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderShare viewHolderShare) {
        return new WorkAllAdapter$$Lambda$46(workAllAdapter, listAllBaseBean, viewHolderShare);
    }

    @Override
    public void onClick(View view) {
        // The argument order must match the handler's signature: bean, then holder, then the view.
        this.arg$1._lambda$adapterShareVoid$57(this.arg$2, this.arg$3, view);
    }
}
