/*
 * Presenter tied to WorkNewLogActivity by @RequiresPresenter; its onCreate only defers to
 * BeamBasePresenter and adds nothing.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class WorkNewLogActivityPresenter extends BeamBasePresenter<WorkNewLogActivity> {

    @Override
    protected void onCreate(@NonNull WorkNewLogActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
