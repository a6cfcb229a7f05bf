/*
 * Presenter tied to ContactsOrganizeActivity through @RequiresPresenter; its onCreate only defers
 * to the base presenter.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsOrganizeActivityPresent extends BeamBasePresenter<ContactsOrganizeActivity> {

    @Override
    protected void onCreate(@NonNull ContactsOrganizeActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
