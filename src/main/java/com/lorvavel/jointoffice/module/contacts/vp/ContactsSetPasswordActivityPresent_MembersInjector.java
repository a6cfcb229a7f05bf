/*
 * Fills the presenter's injected contactsAPI field with a fresh Provider.get() on each injection.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsSetPasswordActivityPresent_MembersInjector implements MembersInjector<ContactsSetPasswordActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public ContactsSetPasswordActivityPresent_MembersInjector(
      Provider<ContactsAPI> contactsAPIProvider) {
    // The assert only runs with assertions enabled. Otherwise a null provider shows up as an
    // exception at injectMembers.
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ContactsSetPasswordActivityPresent> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new ContactsSetPasswordActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactsSetPasswordActivityPresent instance) {
    // A null instance fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * This static helper sets the field directly and skips the null-instance check.
   */
  public static void injectContactsAPI(
      ContactsSetPasswordActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
