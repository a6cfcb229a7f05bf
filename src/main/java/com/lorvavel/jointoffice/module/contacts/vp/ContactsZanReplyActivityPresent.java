/*
 * Presenter for the grid activity; onCreate only delegates to the base class, so it holds no state
 * of its own.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsZanReplyActivityPresent extends BeamBasePresenter<ContactsZanReplyActivity> {

    @Override
    protected void onCreate(@NonNull ContactsZanReplyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
