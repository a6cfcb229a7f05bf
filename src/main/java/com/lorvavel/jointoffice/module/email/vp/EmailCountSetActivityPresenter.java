/*
 * Presenter for EmailCountSetActivity. Its onCreate only passes the view and saved state to the
 * Beam base presenter.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class EmailCountSetActivityPresenter extends BeamBasePresenter<EmailCountSetActivity> {
    @Override
    protected void onCreate(@NonNull EmailCountSetActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
