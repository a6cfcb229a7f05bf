/*
 * Presenter for EmailDetailActivity. Its onCreate only forwards the view and saved state to the
 * Beam base presenter.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class EmailDetailActivityPresenter extends BeamBasePresenter<EmailDetailActivity> {
    @Override
    protected void onCreate(@NonNull EmailDetailActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
