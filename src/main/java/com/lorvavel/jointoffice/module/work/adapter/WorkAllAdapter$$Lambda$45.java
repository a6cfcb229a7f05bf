/*
 * Click listener that keeps a WorkAllAdapter and a raw List chosen at creation. Each click
 * forwards the list and the view to _lambda$adapterShareVoid$55.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import java.util.List;

final class WorkAllAdapter$$Lambda$45 implements View.OnClickListener {
    private final WorkAllAdapter arg$1;
    private final List arg$2;

    private WorkAllAdapter$$Lambda$45(WorkAllAdapter workAllAdapter, List list) {
        this.arg$1 = workAllAdapter;
        // Only the reference is stored, so the handler sees the list's contents as they stand at
        // click time, not as they were at creation.
        this.arg$2 = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter workAllAdapter, List list) {
        return new WorkAllAdapter$$Lambda$45(workAllAdapter, list);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, List list) {
        return new WorkAllAdapter$$Lambda$45(workAllAdapter, list);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$adapterShareVoid$55(this.arg$2, view);
    }
}
