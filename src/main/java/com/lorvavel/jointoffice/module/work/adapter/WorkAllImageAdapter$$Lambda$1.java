/*
 * Builds a click listener for one image cell that remembers its adapter and grid position. A click
 * calls openViewer with that position.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.View;

final class WorkAllImageAdapter$$Lambda$1 implements View.OnClickListener {
    private final WorkAllImageAdapter adapter;
    /**
     * Fixed when the cell is bound, so the viewer opens at the index the cell had at that time.
     */
    private final int position;

    private WorkAllImageAdapter$$Lambda$1(WorkAllImageAdapter workAllImageAdapter, int position) {
        this.adapter = workAllImageAdapter;
        this.position = position;
    }

    private static View.OnClickListener get$Lambda(WorkAllImageAdapter workAllImageAdapter, int position) {
        return new WorkAllImageAdapter$$Lambda$1(workAllImageAdapter, position);
    }

    public static View.OnClickListener lambdaFactory$(WorkAllImageAdapter workAllImageAdapter, int position) {
        return new WorkAllImageAdapter$$Lambda$1(workAllImageAdapter, position);
    }

    @Override
    public void onClick(View view) {
        this.adapter.openViewer(this.position, view);
    }
}
