/*
 * Turns a click on an AdapterView item into a call on one WorkAllAdapter instance. A list and a
 * Dialog are fixed when lambdaFactory$ builds the listener, and they travel with every click.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class WorkAllAdapter$$Lambda$61 implements AdapterView.OnItemClickListener {
    private final WorkAllAdapter arg$1;
    private final List arg$2;
    private final Dialog arg$3;

    private WorkAllAdapter$$Lambda$61(WorkAllAdapter workAllAdapter, List list, Dialog dialog) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = list;
        this.arg$3 = dialog;
    }

    private static AdapterView.OnItemClickListener get$Lambda(WorkAllAdapter workAllAdapter, List list, Dialog dialog) {
        return new WorkAllAdapter$$Lambda$61(workAllAdapter, list, dialog);
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, List list, Dialog dialog) {
        return new WorkAllAdapter$$Lambda$61(workAllAdapter, list, dialog);
    }

    /**
     * Passes the captured list and dialog first, then the four click arguments unchanged and in
     * their received order, to _lambda$null$44 on the captured adapter.
     */
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.arg$1._lambda$null$44(this.arg$2, this.arg$3, adapterView, view, position, id);
    }
}
