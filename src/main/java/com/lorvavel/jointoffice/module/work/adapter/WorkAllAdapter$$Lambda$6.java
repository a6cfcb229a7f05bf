/*
 * Click listener that stores a WorkAllAdapter and one ListAllBaseBean when it is created. Every
 * click calls _lambda$adapterOrderVoid$6 with that bean and the clicked view.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class WorkAllAdapter$$Lambda$6 implements View.OnClickListener {
    private final WorkAllAdapter arg$1;
    private final ListAllBaseBean arg$2;

    private WorkAllAdapter$$Lambda$6(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = listAllBaseBean;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$6(workAllAdapter, listAllBaseBean);
    }

    /**
     * Each call returns a new, independent listener, so the bean bound here is the one handed to
     * the handler on every later click.
     */
    public static View.OnClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$6(workAllAdapter, listAllBaseBean);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$adapterOrderVoid$6(this.arg$2, view);
    }
}
