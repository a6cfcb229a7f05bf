/*
 * Sets the contactsAPI field of a WorkRecordingFragmentPresneter from a Dagger Provider. A
 * component obtains the injector through create and calls injectMembers, or it uses the static
 * injectContactsAPI to set only that field.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRecordingFragmentPresneter_MembersInjector implements MembersInjector<WorkRecordingFragmentPresneter> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public WorkRecordingFragmentPresneter_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<WorkRecordingFragmentPresneter> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new WorkRecordingFragmentPresneter_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(WorkRecordingFragmentPresneter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether presenters share one ContactsAPI depends on the
    // provider's scope.
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this method does no explicit null check, so a null instance fails only
   * when the field is written.
   */
  public static void injectContactsAPI(
      WorkRecordingFragmentPresneter instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
