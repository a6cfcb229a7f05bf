/*
 * Builds a View.OnClickListener that holds a WorkAllAdapter instance and one list item bean, both
 * fixed at creation by lambdaFactory$.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class WorkAllAdapter$$Lambda$8 implements View.OnClickListener {
    private final WorkAllAdapter arg$1;
    private final ListAllBaseBean arg$2;

    private WorkAllAdapter$$Lambda$8(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = listAllBaseBean;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$8(workAllAdapter, listAllBaseBean);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$8(workAllAdapter, listAllBaseBean);
    }

    /**
     * Each click passes the stored bean and then the clicked view to _lambda$adapterOrderVoid$9 on
     * the stored adapter.
     */
    @Override
    public void onClick(View view) {
        this.arg$1._lambda$adapterOrderVoid$9(this.arg$2, view);
    }
}
