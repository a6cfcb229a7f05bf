/*
 * Presenter tied to WorkOvertimeApprovalActivity by its annotation; its onCreate only defers to
 * the base presenter and adds no behavior.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class WorkOvertimeApprovalActivityPresenter extends BeamBasePresenter<WorkOvertimeApprovalActivity> {
    @Override
    protected void onCreate(@NonNull WorkOvertimeApprovalActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
