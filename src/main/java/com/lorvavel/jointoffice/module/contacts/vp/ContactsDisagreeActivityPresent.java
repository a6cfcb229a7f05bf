/*
 * Presenter for the disagree screen that only passes its creation call on to BeamBasePresenter,
 * adding no state or behaviour.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsDisagreeActivityPresent extends BeamBasePresenter<ContactsDisagreeActivity> {

    @Override
    protected void onCreate(@NonNull ContactsDisagreeActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
