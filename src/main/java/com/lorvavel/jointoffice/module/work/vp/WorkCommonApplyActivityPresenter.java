/*
 * Presenter attached to WorkCommonApplyActivity through its RequiresPresenter annotation; its
 * onCreate only delegates to the base presenter.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class WorkCommonApplyActivityPresenter extends BeamBasePresenter<WorkCommonApplyActivity> {
    @Override
    protected void onCreate(@NonNull WorkCommonApplyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
