/*
 * Presenter attached to MessageTimeRemindSetActivity through its RequiresPresenter annotation; its
 * onCreate only passes the view and saved state to the base presenter.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MessageTimeRemindSetActivityPresent extends BeamBasePresenter<MessageTimeRemindSetActivity> {

    @Override
    protected void onCreate(@NonNull MessageTimeRemindSetActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
