/*
 * Click listener holding a WorkAllAdapter, one ListAllBaseBean and a
 * WorkAllAdapter.ViewHolderSchedule; each tap calls _lambda$adapterScheduleVoid$27 with the bean,
 * the holder and the tapped view, in that order.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class WorkAllAdapter$$Lambda$22 implements View.OnClickListener {
    private final WorkAllAdapter arg$1;
    private final ListAllBaseBean arg$2;
    /**
     * Fixed at construction alongside the bean; if the holder is later reused for another row,
     * clicks on this listener still pair it with the bean captured here, so rebinding should
     * install a new listener.
     */
    private final WorkAllAdapter.ViewHolderSchedule arg$3;

    private WorkAllAdapter$$Lambda$22(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderSchedule viewHolderSchedule) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = listAllBaseBean;
        this.arg$3 = viewHolderSchedule;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderSchedule viewHolderSchedule) {
        return new WorkAllAdapter$$Lambda$22(workAllAdapter, listAllBaseBean, viewHolderSchedule);
    }

    /**
     * Each call creates a new listener over the given adapter, bean and holder, since the
     * constructor is private.
     */
    public static View.OnClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderSchedule viewHolderSchedule) {
        return new WorkAllAdapter$$Lambda$22(workAllAdapter, listAllBaseBean, viewHolderSchedule);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$adapterScheduleVoid$27(this.arg$2, this.arg$3, view);
    }
}
