/*
 * Presenter for the tag screen that runs only the base presenter's creation step and keeps no
 * state of its own.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsEditTagActivityPresent extends BeamBasePresenter<ContactsEditTagActivity> {
    @Override
    protected void onCreate(@NonNull ContactsEditTagActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
