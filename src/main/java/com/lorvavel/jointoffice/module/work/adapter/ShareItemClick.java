/*
 * On click, calls WorkAllAdapter._lambda$adapterShareVoid$51 with the clicked view and the
 * ListAllBaseBean captured at creation.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class ShareItemClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private ShareItemClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ShareItemClick(adapter, list);
    }

    /**
     * Public factory over the private constructor; each call returns a new listener holding the
     * given adapter and item without copying them.
     */
    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ShareItemClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterShareVoid$51(this.item, view);
    }
}
