/*
 * Presenter for the change-approver screen; it only passes creation through to the base presenter
 * and holds no state of its own.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsChangeApproverActivityPresent extends BeamBasePresenter<ContactsChangeApproverActivity> {

    @Override
    protected void onCreate(@NonNull ContactsChangeApproverActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
