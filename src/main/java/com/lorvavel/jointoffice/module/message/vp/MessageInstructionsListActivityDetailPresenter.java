/*
 * Presenter for the instructions detail screen; on creation it builds a Dagger component and
 * injects into itself.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.jude.beam.expansion.BeamBasePresenter;

public class MessageInstructionsListActivityDetailPresenter extends BeamBasePresenter<MessageInstructionsListActivityDetail> {


    private static final String TAG = "MessageJournalListActivityDetailPresenter";

    @Override
    protected void onCreate(@NonNull MessageInstructionsListActivityDetail view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A new component is built on each onCreate rather than shared, and no module is set on
        // the builder before build.
        DaggerMessageAPIModuleComponent.builder()
                .build()
                .inject(this);
    }
}
