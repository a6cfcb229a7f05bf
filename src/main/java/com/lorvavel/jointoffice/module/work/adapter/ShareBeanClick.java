/*
 * Click listener for the share handlers: it keeps one adapter and one item and sends both, plus
 * the clicked view, to _lambda$adapterShareVoid$49.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class ShareBeanClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    /**
     * Fields are assigned once here and never changed, so the listener stays tied to this one
     * item.
     */
    private ShareBeanClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ShareBeanClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ShareBeanClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterShareVoid$49(this.item, view);
    }
}
