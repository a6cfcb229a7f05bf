/*
 * Presenter tied to the document list screen via RequiresPresenter; onCreate only forwards to the
 * base presenter, and it holds no state.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsDialogDocumentListActivityPresent extends BeamBasePresenter<ContactsDialogDocumentListActivity> {
    @Override
    protected void onCreate(@NonNull ContactsDialogDocumentListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
