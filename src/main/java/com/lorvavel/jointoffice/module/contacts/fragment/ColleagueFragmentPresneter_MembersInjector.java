/*
 * Dagger members injector that fills ColleagueFragmentPresneter's @Inject ContactsAPI field from a
 * Provider. Each injectMembers call asks the provider for a value, so whether instances are shared
 * depends on the provider's scope.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColleagueFragmentPresneter_MembersInjector
    implements MembersInjector<ColleagueFragmentPresneter> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public ColleagueFragmentPresneter_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ColleagueFragmentPresneter> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new ColleagueFragmentPresneter_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ColleagueFragmentPresneter instance) {
    // A null target is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Static form used to set the one field directly; unlike injectMembers it does no null check on
   * the instance.
   */
  public static void injectContactsAPI(
      ColleagueFragmentPresneter instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
