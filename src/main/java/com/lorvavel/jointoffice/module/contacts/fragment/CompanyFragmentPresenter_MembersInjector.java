/*
 * Dagger members injector that sets CompanyFragmentPresenter's @Inject ContactsAPI field from a
 * Provider. Each injection asks the provider for a value, so whether instances are shared depends
 * on the provider's scope.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyFragmentPresenter_MembersInjector
    implements MembersInjector<CompanyFragmentPresenter> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public CompanyFragmentPresenter_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<CompanyFragmentPresenter> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new CompanyFragmentPresenter_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(CompanyFragmentPresenter instance) {
    // A null instance is refused with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Static helper that assigns the field directly, without the null check done by injectMembers.
   */
  public static void injectContactsAPI(
      CompanyFragmentPresenter instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
