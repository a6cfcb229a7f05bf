/*
 * Presenter tied to EmailParticipantActivity through RequiresPresenter; its onCreate only defers
 * to BeamBasePresenter and it holds no state.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * 发信人和收信人
 */

public class EmailParticipantActivityPresenter extends BeamBasePresenter<EmailParticipantActivity> {
    @Override
    protected void onCreate(@NonNull EmailParticipantActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }

}
