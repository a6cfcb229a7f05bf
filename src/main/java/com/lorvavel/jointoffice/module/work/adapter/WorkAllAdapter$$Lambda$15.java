/*
 * Click listener holding a WorkAllAdapter, one ListAllBaseBean and a WorkAllAdapter.ViewHolderLog;
 * each tap calls _lambda$adapterLogVoid$18 with the bean, the holder and the tapped view, in that
 * order.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class WorkAllAdapter$$Lambda$15 implements View.OnClickListener {
    private final WorkAllAdapter arg$1;
    private final ListAllBaseBean arg$2;
    /**
     * The holder is fixed at creation like the bean, so if that holder is later rebound to another
     * item, clicks still pass the bean captured here together with the same holder object.
     */
    private final WorkAllAdapter.ViewHolderLog arg$3;

    private WorkAllAdapter$$Lambda$15(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderLog viewHolderLog) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = listAllBaseBean;
        this.arg$3 = viewHolderLog;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderLog viewHolderLog) {
        return new WorkAllAdapter$$Lambda$15(workAllAdapter, listAllBaseBean, viewHolderLog);
    }

    /**
     * Each call builds a new listener over the given adapter, bean and holder through the private
     * constructor.
     */
    public static View.OnClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderLog viewHolderLog) {
        return new WorkAllAdapter$$Lambda$15(workAllAdapter, listAllBaseBean, viewHolderLog);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$adapterLogVoid$18(this.arg$2, this.arg$3, view);
    }
}
