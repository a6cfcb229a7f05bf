/*
 * Click listener tied at creation to one WorkAllAdapter and one ListAllBaseBean; every click
 * forwards both and the clicked view to _lambda$adapterShareVoid$52.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class ShareTargetClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private ShareTargetClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ShareTargetClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ShareTargetClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        // A null adapter throws NullPointerException here when clicked; a null item is not checked
        // and reaches the adapter as it is.
        this.adapter._lambda$adapterShareVoid$52(this.item, view);
    }
}
