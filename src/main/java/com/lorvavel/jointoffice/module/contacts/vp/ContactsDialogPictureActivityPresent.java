/*
 * Presenter for the picture screen; its onCreate only defers to the Beam base class and adds no
 * state or requests.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsDialogPictureActivityPresent extends BeamBasePresenter<ContactsDialogPictureActivity> {
    @Override
    protected void onCreate(@NonNull ContactsDialogPictureActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
