/*
 * Presenter for the leave entry screen that adds nothing beyond BeamBasePresenter's own creation
 * step.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class WorkLeaveApprovalActivityPresenter extends BeamBasePresenter<WorkLeaveApprovalActivity> {

    @Override
    protected void onCreate(@NonNull WorkLeaveApprovalActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
