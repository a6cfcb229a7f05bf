/*
 * Presenter for EmailSendActivity whose onCreate only passes control to BeamBasePresenter, so it
 * adds no state of its own.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class EmailSendActivityPresenter extends BeamBasePresenter<EmailSendActivity>{
    @Override
    protected void onCreate(@NonNull EmailSendActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
