/*
 * Presenter for the instructions list screen that adds nothing beyond the base class's onCreate
 * handling.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MessageInstructionsListActivityPresenter extends BeamBasePresenter<MessageInstructionsListActivity> {

    @Override
    protected void onCreate(@NonNull MessageInstructionsListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

    }
}
