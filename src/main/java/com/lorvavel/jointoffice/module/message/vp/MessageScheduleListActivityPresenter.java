/*
 * Presenter for the schedule list screen. Its onCreate adds nothing beyond the base class setup it
 * delegates to.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MessageScheduleListActivityPresenter extends BeamBasePresenter<MessageScheduleListActivity> {

    @Override
    protected void onCreate(@NonNull MessageScheduleListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
