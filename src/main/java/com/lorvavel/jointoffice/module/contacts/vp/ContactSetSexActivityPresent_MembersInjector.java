/*
 * Dagger members injector that fills the presenter's contactsAPI field from a provider.
 * injectMembers is used through the component's inject call. The static injectContactsAPI does the
 * same field write without a null check. Each call asks the provider again, so whether a fresh
 * instance is returned depends on the provider's scope.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSetSexActivityPresent_MembersInjector
    implements MembersInjector<ContactSetSexActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public ContactSetSexActivityPresent_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ContactSetSexActivityPresent> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new ContactSetSexActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactSetSexActivityPresent instance) {
    // Passing a null presenter fails here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * A null instance would throw a NullPointerException on the field write, because this path has
   * no null check.
   */
  public static void injectContactsAPI(
      ContactSetSexActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
