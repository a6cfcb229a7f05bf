/*
 * Click listener holding one WorkAllAdapter and a raw List, and on each tap passes that same List
 * and the tapped view to the adapter's _lambda$adapterScheduleVoid$25.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

import java.util.List;

final class WorkAllAdapter$$Lambda$21 implements View.OnClickListener {
    private final WorkAllAdapter arg$1;
    /**
     * Kept as the reference that was passed in, with no copy made here, so the adapter method sees
     * the list's contents as they stand at click time.
     */
    private final List arg$2;

    private WorkAllAdapter$$Lambda$21(WorkAllAdapter workAllAdapter, List list) {
        this.arg$1 = workAllAdapter;
        this.arg$2 = list;
    }

    private static View.OnClickListener get$Lambda(WorkAllAdapter workAllAdapter, List list) {
        return new WorkAllAdapter$$Lambda$21(workAllAdapter, list);
    }

    /**
     * Returns a new listener on every call, wrapping the given adapter and list.
     */
    public static View.OnClickListener lambdaFactory$(WorkAllAdapter workAllAdapter, List list) {
        return new WorkAllAdapter$$Lambda$21(workAllAdapter, list);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$adapterScheduleVoid$25(this.arg$2, view);
    }
}
