/*
 * Sets the contactsAPI field of a ContactsMainSearchActivityPresent from a provider stored at
 * construction. injectMembers rejects a null target before setting the field.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsMainSearchActivityPresent_MembersInjector
    implements MembersInjector<ContactsMainSearchActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public ContactsMainSearchActivityPresent_MembersInjector(
      Provider<ContactsAPI> contactsAPIProvider) {
    // The assert only runs when assertions are enabled, so a null provider may be stored and fail
    // later, at get().
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ContactsMainSearchActivityPresent> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new ContactsMainSearchActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactsMainSearchActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call asks the provider again; the static injectContactsAPI does the same
    // without the null check.
    instance.contactsAPI = contactsAPIProvider.get();
  }

  public static void injectContactsAPI(
      ContactsMainSearchActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
