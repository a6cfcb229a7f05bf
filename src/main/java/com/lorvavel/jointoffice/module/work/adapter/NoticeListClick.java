/*
 * Click listener that stores an adapter and a raw List, then on click forwards the list and the
 * clicked view to _lambda$adapterNoticeVoid$45.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import java.util.List;

final class NoticeListClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final List list;

    private NoticeListClick(WorkAllAdapter adapter, List list) {
        this.adapter = adapter;
        // Only the reference is kept, so whatever the list holds when the click happens is what
        // the handler receives.
        this.list = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, List list) {
        return new NoticeListClick(adapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, List list) {
        return new NoticeListClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterNoticeVoid$45(this.list, view);
    }
}
