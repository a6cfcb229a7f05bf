/*
 * Sets DepartmentFragmentPresenter's contactsAPI field from a Provider. This is how the presenter
 * obtains its API when it is injected. injectMembers rejects a null presenter with a
 * NullPointerException. The static injectContactsAPI does the same assignment with a provider
 * supplied by the caller. Each injection asks the provider for a value again.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentFragmentPresenter_MembersInjector implements MembersInjector<DepartmentFragmentPresenter> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public DepartmentFragmentPresenter_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider is stored as
    // given.
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<DepartmentFragmentPresenter> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new DepartmentFragmentPresenter_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(DepartmentFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call rather than once in the constructor.
    instance.contactsAPI = contactsAPIProvider.get();
  }

  public static void injectContactsAPI(
      DepartmentFragmentPresenter instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
