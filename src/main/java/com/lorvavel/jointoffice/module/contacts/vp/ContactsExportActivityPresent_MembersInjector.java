/*
 * Sets the single contactsAPI field of a ContactsExportActivityPresent from a provider stored at
 * construction. injectMembers checks the target for null first, while the static injectContactsAPI
 * does not.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsExportActivityPresent_MembersInjector
    implements MembersInjector<ContactsExportActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public ContactsExportActivityPresent_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
    // The assert only runs when assertions are enabled, so a null provider may pass here and fail
    // later, at get().
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ContactsExportActivityPresent> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new ContactsExportActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactsExportActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injectMembers call.
    instance.contactsAPI = contactsAPIProvider.get();
  }

  public static void injectContactsAPI(
      ContactsExportActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
