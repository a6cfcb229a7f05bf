/*
 * Sets the contactsAPI field of a ContactsPendingActivityPresent from a Provider, either through
 * an instance that holds the provider or through the static injectContactsAPI.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsPendingActivityPresent_MembersInjector implements MembersInjector<ContactsPendingActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public ContactsPendingActivityPresent_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {  
    // This check runs only when Java assertions are enabled.
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ContactsPendingActivityPresent> create(Provider<ContactsAPI> contactsAPIProvider) {  
      return new ContactsPendingActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactsPendingActivityPresent instance) {  
    // A null instance is rejected; otherwise provider.get() is called once for each injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  public static void injectContactsAPI(ContactsPendingActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {  
    // No null check is made on the instance here, unlike injectMembers.
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
