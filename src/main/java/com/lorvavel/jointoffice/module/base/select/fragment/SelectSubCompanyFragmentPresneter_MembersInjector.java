/*
 * Sets the contactsAPI field of a SelectSubCompanyFragmentPresneter from a Provider. It can do
 * this through an instance made by create and its injectMembers, or through the static
 * injectContactsAPI. Each call asks the provider for a value again, so whether presenters share
 * one ContactsAPI depends only on the provider passed in.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSubCompanyFragmentPresneter_MembersInjector
    implements MembersInjector<SelectSubCompanyFragmentPresneter> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public SelectSubCompanyFragmentPresneter_MembersInjector(
      Provider<ContactsAPI> contactsAPIProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted here
    // and fails later, when injectMembers calls get.
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<SelectSubCompanyFragmentPresneter> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new SelectSubCompanyFragmentPresneter_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(SelectSubCompanyFragmentPresneter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  public static void injectContactsAPI(
      SelectSubCompanyFragmentPresneter instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
