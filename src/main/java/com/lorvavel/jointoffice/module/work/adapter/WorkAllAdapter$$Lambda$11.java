/*
 * Click listener pairing one WorkAllAdapter with one ListAllBaseBean; every tap forwards that bean
 * and the clicked view to the adapter's _lambda$adapterLogVoid$12.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class WorkAllAdapter$$Lambda$11 implements View.OnClickListener {
    private final WorkAllAdapter arg$1;
    /**
     * Final and assigned once, so the bean seen on click is always the one given at creation,
     * whatever the row shows later.
     */
    private final ListAllBaseBean arg$2;

    private WorkAllAdapter$$Lambda$11(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = listAllBaseBean;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$11(workAllAdapter, listAllBaseBean);
    }

    /**
     * Each call creates a new listener through the private constructor, and nothing is cached
     * between calls.
     */
    public static View.OnClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$11(workAllAdapter, listAllBaseBean);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$adapterLogVoid$12(this.arg$2, view);
    }
}
