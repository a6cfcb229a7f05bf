/*
 * Presenter for ContactsDepartReceiveMessageActivity; its onCreate only forwards to
 * BeamBasePresenter and adds no behaviour of its own.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsDepartReceiveMessageActivityPresent extends BeamBasePresenter<ContactsDepartReceiveMessageActivity> {
    @Override
    protected void onCreate(@NonNull ContactsDepartReceiveMessageActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
