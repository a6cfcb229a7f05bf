/*
 * Presenter for ReportTheLossActivity that adds nothing to Beam's base presenter; onCreate only
 * delegates to super.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ReportTheLossPresenter extends BeamBasePresenter<ReportTheLossActivity> {
    @Override
    protected void onCreate(@NonNull ReportTheLossActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
