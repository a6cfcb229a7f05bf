/*
 * Presenter tied to the document details screen via RequiresPresenter; its onCreate only delegates
 * to the base class, and it keeps no state.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsDialogDocumentDetailsActivityPresent extends BeamBasePresenter<ContactsDialogDocumentDetailsActivity> {
    @Override
    protected void onCreate(@NonNull ContactsDialogDocumentDetailsActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
