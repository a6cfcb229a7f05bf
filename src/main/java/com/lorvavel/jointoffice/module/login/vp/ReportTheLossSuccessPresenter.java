/*
 * Presenter for ReportTheLossSuccessActivity that adds no behaviour; onCreate only passes its
 * arguments on to Beam's base class.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ReportTheLossSuccessPresenter extends BeamBasePresenter<ReportTheLossSuccessActivity> {
    @Override
    protected void onCreate(@NonNull ReportTheLossSuccessActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
