/*
 * Presenter for the schedule detail screen. On creation it runs the base presenter setup, then has
 * a Dagger-built component inject into it.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.jude.beam.expansion.BeamBasePresenter;

public class MessageScheduleListActivityDetailPresenter extends BeamBasePresenter<MessageScheduleListActivityDetail> {

    private static final String TAG = "MessageScheduleListActivityDetailPresenter";

    @Override
    protected void onCreate(@NonNull MessageScheduleListActivityDetail view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A new component is built on each onCreate and used only for this inject call.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
    }
}
