/*
 * Presenter for WorkTravelApprovalActivity. Its onCreate only calls BeamBasePresenter, so it adds
 * no behaviour of its own.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * Des: 差旅费报销审批页面
 */

public class WorkTravelApprovalActivityPresent extends BeamBasePresenter<WorkTravelApprovalActivity> {

    @Override
    protected void onCreate(@NonNull WorkTravelApprovalActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
