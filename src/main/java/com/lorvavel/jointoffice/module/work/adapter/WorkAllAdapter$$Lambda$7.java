/*
 * Builds a View.OnClickListener that holds a WorkAllAdapter instance, a list item bean and an
 * attendance view holder, all fixed when lambdaFactory$ creates it. Each click calls
 * _lambda$adapterOrderVoid$8 on that adapter.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class WorkAllAdapter$$Lambda$7 implements View.OnClickListener {
    private final WorkAllAdapter arg$1;
    private final ListAllBaseBean arg$2;
    private final WorkAllAdapter.ViewHolderAttendance arg$3;

    private WorkAllAdapter$$Lambda$7(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderAttendance viewHolderAttendance) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = listAllBaseBean;
        this.arg$3 = viewHolderAttendance;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderAttendance viewHolderAttendance) {
        return new WorkAllAdapter$$Lambda$7(workAllAdapter, listAllBaseBean, viewHolderAttendance);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean, WorkAllAdapter.ViewHolderAttendance viewHolderAttendance) {
        return new WorkAllAdapter$$Lambda$7(workAllAdapter, listAllBaseBean, viewHolderAttendance);
    }

    /**
     * Passes the bean, then the holder, then the clicked view, matching the parameter order of
     * _lambda$adapterOrderVoid$8.
     */
    @Override
    public void onClick(View view) {
        this.arg$1._lambda$adapterOrderVoid$8(this.arg$2, this.arg$3, view);
    }
}
