/*
 * Sets the contactsAPI field of a presenter from a Provider, calling provider.get() on each
 * injection.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsSetPositionActivityPresent_MembersInjector implements MembersInjector<ContactsSetPositionActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public ContactsSetPositionActivityPresent_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {  
    // A Java assert, checked only when assertions are enabled. Otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ContactsSetPositionActivityPresent> create(Provider<ContactsAPI> contactsAPIProvider) {  
      return new ContactsSetPositionActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactsSetPositionActivityPresent instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Static variant with no null check on instance, unlike injectMembers.
   */
  public static void injectContactsAPI(ContactsSetPositionActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
