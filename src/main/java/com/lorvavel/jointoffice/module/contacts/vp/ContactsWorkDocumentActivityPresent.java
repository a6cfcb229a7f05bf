/*
 * Presenter for the work-document screen; it adds nothing beyond the base presenter's onCreate.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsWorkDocumentActivityPresent extends BeamBasePresenter<ContactsWorkDocumentActivity> {
    @Override
    protected void onCreate(@NonNull ContactsWorkDocumentActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

    }
}
