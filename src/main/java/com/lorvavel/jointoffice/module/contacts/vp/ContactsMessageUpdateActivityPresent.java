/*
 * Presenter for the contact-detail editing screen; the only work it does is obtain a ContactsAPI
 * when it is created.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

public class ContactsMessageUpdateActivityPresent extends BeamBasePresenter<ContactsMessageUpdateActivity> {
    private static final String TAG = "ContactsMessageUpdateActivityPresent";

    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull ContactsMessageUpdateActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A new component is built on every onCreate and injects contactsAPI into this presenter,
        // so the field stays null until this line runs.
        ContactsAPIModuleComponent  daggerContactsAPIModuleComponent = DaggerContactsAPIModuleComponent.builder().build();
        daggerContactsAPIModuleComponent.inject(this);
    }

}
