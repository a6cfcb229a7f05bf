/*
 * Presenter for EmailMoveActivity that adds nothing to BeamBasePresenter; its onCreate only calls
 * the superclass implementation.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class EmailMoveActivityPresenter extends BeamBasePresenter<EmailMoveActivity> {

    @Override
    protected void onCreate(@NonNull EmailMoveActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
