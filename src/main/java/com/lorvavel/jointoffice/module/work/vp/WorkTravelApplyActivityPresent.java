/*
 * Presenter attached to WorkTravelApplyActivity through RequiresPresenter. Its onCreate only calls
 * the base class, so all the screen's logic stays in the activity.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * Des: 差旅费报销界面
 */

public class WorkTravelApplyActivityPresent extends BeamBasePresenter<WorkTravelApplyActivity> {

    @Override
    protected void onCreate(@NonNull WorkTravelApplyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
