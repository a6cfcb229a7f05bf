/*
 * Forwards each click to WorkAllAdapter._lambda$adapterNoticeVoid$42, with the view that was
 * clicked and the item captured when the listener was made.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class NoticeBodyClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    /**
     * Both references are final, so one listener serves exactly one item; rebinding a row to
     * another item calls for a new instance.
     */
    private NoticeBodyClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeBodyClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new NoticeBodyClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterNoticeVoid$42(this.item, view);
    }
}
