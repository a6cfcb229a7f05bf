/*
 * Forwards clicks to WorkAllAdapter._lambda$adapterApproveVoid$38, together with the view that was
 * clicked and the ListAllBaseBean fixed when the listener was made.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class ApproveDetailClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private ApproveDetailClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ApproveDetailClick(adapter, list);
    }

    /**
     * The constructor is private, so instances come only from this class's static factories; each
     * factory stores the given references without copying them.
     */
    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new ApproveDetailClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterApproveVoid$38(this.item, view);
    }
}
