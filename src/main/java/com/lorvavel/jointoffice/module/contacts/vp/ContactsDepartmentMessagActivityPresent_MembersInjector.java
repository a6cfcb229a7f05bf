/*
 * Dagger members injector that fills the presenter's package-visible contactsAPI field from a
 * Provider. The component passes in the provider once, at construction. Each later injectMembers
 * call asks that provider again through get().
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDepartmentMessagActivityPresent_MembersInjector
    implements MembersInjector<ContactsDepartmentMessagActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public ContactsDepartmentMessagActivityPresent_MembersInjector(
      Provider<ContactsAPI> contactsAPIProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, on get().
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ContactsDepartmentMessagActivityPresent> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new ContactsDepartmentMessagActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactsDepartmentMessagActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Static single-field variant that assigns contactsAPI directly, without the null check
   * injectMembers makes on the instance.
   */
  public static void injectContactsAPI(
      ContactsDepartmentMessagActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
