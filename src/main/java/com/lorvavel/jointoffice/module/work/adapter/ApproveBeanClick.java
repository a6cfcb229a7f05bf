/*
 * Click listener bound at creation to one WorkAllAdapter and one ListAllBaseBean; every click
 * forwards that same item and the clicked view to _lambda$adapterApproveVoid$32.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class ApproveBeanClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private ApproveBeanClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ApproveBeanClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ApproveBeanClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        // Both fields are final, so a row that is rebound to another item needs a fresh listener
        // from lambdaFactory$, or this one keeps sending the old item.
        this.adapter._lambda$adapterApproveVoid$32(this.item, view);
    }
}
