/*
 * Fills the contactsAPI field of ContactsMainActivityPresent from a Provider. The instance method
 * rejects a null target; the static helper does the same assignment without that check.
 */
package com.lorvavel.jointoffice.module.base.select;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsMainActivityPresent_MembersInjector implements MembersInjector<ContactsMainActivityPresent> {

  private final Provider<ContactsAPI> contactsAPIProvider;

  public ContactsMainActivityPresent_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
    // The assert guards against a null provider only when assertions are enabled. Otherwise a null
    // provider would fail later, on injection.
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ContactsMainActivityPresent> create(Provider<ContactsAPI> contactsAPIProvider) {
    return new ContactsMainActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactsMainActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether presenters share one ContactsAPI depends on
    // the provider passed in.
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this method does not check instance for null before writing the field.
   */
  public static void injectContactsAPI(ContactsMainActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
