/*
 * Click listener for the order handlers that remembers an adapter and an item, and calls
 * _lambda$adapterOrderVoid$2 with that item and the clicked view.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class OrderBeanClick implements View.OnClickListener {
    private final WorkAllAdapter adapter;
    private final ListAllBaseBean item;

    private OrderBeanClick(WorkAllAdapter adapter, ListAllBaseBean list) {
        this.adapter = adapter;
        this.item = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new OrderBeanClick(adapter, list);
    }

    /**
     * Public way to build the listener, since the constructor is private; it keeps the given
     * references as they are, with no checks.
     */
    public static View.OnClickListener lambdaFactory$(WorkAllAdapter adapter, ListAllBaseBean list) {
        return new OrderBeanClick(adapter, list);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$adapterOrderVoid$2(this.item, view);
    }
}
