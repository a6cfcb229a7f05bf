/*
 * Fills the single ContactsAPI field of a ContactsMessageUpdateActivityPresent from a stored
 * Provider, either through injectMembers or through the static injectContactsAPI.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsMessageUpdateActivityPresent_MembersInjector implements MembersInjector<ContactsMessageUpdateActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  /**
   * The provider is kept and asked for a value on each injection. The assert is checked only when
   * Java assertions are enabled.
   */
  public ContactsMessageUpdateActivityPresent_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {  
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;  
  }

  public static MembersInjector<ContactsMessageUpdateActivityPresent> create(Provider<ContactsAPI> contactsAPIProvider) {  
      return new ContactsMessageUpdateActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactsMessageUpdateActivityPresent instance) {  
    // A null presenter is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();  
  }

  /**
   * Sets the field directly, without the null check that injectMembers makes on instance.
   */
  public static void injectContactsAPI(ContactsMessageUpdateActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {  
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
