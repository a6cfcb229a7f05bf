/*
 * Click listener holding a raw List and its adapter; a click hands that list and the clicked view
 * to _lambda$adapterApproveVoid$35.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import java.util.List;

final class ApproveListClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final List list;

    private ApproveListClick(WorkAllAdapter adapter, List list) {
        this.adapter = adapter;
        // Stores the list reference, not a copy, so changes made to that list before the click are
        // what the adapter sees.
        this.list = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, List list) {
        return new ApproveListClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, List list) {
        return new ApproveListClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterApproveVoid$35(this.list, view);
    }
}
