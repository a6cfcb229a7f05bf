/*
 * Sets the contactsAPI field of a WorkPictureFragmentPresneter from a Dagger Provider. A component
 * obtains the injector through create and calls injectMembers, or it calls the static
 * injectContactsAPI to set that one field directly.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkPictureFragmentPresneter_MembersInjector implements MembersInjector<WorkPictureFragmentPresneter> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public WorkPictureFragmentPresneter_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<WorkPictureFragmentPresneter> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new WorkPictureFragmentPresneter_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(WorkPictureFragmentPresneter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a new get() call, so the provider's own scope decides whether
    // presenters share one ContactsAPI or get separate ones.
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check, so a null instance fails only when the
   * field is written.
   */
  public static void injectContactsAPI(
      WorkPictureFragmentPresneter instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
