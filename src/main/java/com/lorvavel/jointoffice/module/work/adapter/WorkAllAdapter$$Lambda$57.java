/*
 * Item-click listener for an AdapterView that holds a WorkAllAdapter, a raw List and a Dialog.
 * Each item click calls _lambda$null$64 with the list and the dialog, followed by the four
 * standard item-click arguments.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class WorkAllAdapter$$Lambda$57 implements AdapterView.OnItemClickListener {
    private final WorkAllAdapter arg$1;
    private final List arg$2;
    private final Dialog arg$3;

    private WorkAllAdapter$$Lambda$57(WorkAllAdapter workAllAdapter, List list, Dialog dialog) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = list;
        this.arg$3 = dialog;
    }

    private static AdapterView.OnItemClickListener get$Lambda(WorkAllAdapter workAllAdapter, List list, Dialog dialog) {
        return new WorkAllAdapter$$Lambda$57(workAllAdapter, list, dialog);
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, List list, Dialog dialog) {
        return new WorkAllAdapter$$Lambda$57(workAllAdapter, list, dialog);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.arg$1._lambda$null$64(this.arg$2, this.arg$3, adapterView, view, position, id);
    }
}
