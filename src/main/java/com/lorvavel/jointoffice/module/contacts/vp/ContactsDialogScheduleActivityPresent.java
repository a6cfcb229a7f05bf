/*
 * Presenter for the schedule screen; its onCreate only calls the Beam base implementation and
 * holds no state.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsDialogScheduleActivityPresent extends BeamBasePresenter<ContactsDialogScheduleActivity> {
    @Override
    protected void onCreate(@NonNull ContactsDialogScheduleActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
