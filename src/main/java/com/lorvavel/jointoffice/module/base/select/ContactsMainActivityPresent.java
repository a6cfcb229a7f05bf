/*
 * Presenter paired with ContactsMainActivity. When it is created, it builds the contacts Dagger
 * component and injects contactsAPI into itself.
 */
package com.lorvavel.jointoffice.module.base.select;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

public class ContactsMainActivityPresent extends BeamBasePresenter<ContactsMainActivity> {
 private static final String TAG = "ContactsMainActivityPresent";
 @Inject
 ContactsAPI contactsAPI;

 @Override
 protected void onCreate(@NonNull ContactsMainActivity view, Bundle savedState) {
  super.onCreate(view, savedState);
  // contactsAPI stays null until this injection runs, after the base onCreate.
  DaggerContactsAPIModuleComponent.builder().build().inject(this);
 }
}
