/*
 * Presenter for EmailLoginActivity with no behaviour of its own; its onCreate only defers to
 * BeamBasePresenter.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class EmailLoginActivityPresenter extends BeamBasePresenter<EmailLoginActivity> {

    @Override
    protected void onCreate(@NonNull EmailLoginActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
