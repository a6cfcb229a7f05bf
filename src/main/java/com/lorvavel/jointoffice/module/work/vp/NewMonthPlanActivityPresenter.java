/*
 * Presenter for NewMonthPlanActivity that only forwards onCreate to BeamBasePresenter and keeps no
 * state or requests of its own.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class NewMonthPlanActivityPresenter extends BeamBasePresenter<NewMonthPlanActivity> {
    @Override
    protected void onCreate(@NonNull NewMonthPlanActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

    }
}
