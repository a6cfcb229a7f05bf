/*
 * Empty Beam presenter for the about-me activity. onCreate only calls the base class and adds no
 * state.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsAboutMyActivityPresent extends BeamBasePresenter<ContactsAboutMyActivity>{
    @Override
    protected void onCreate(@NonNull ContactsAboutMyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
