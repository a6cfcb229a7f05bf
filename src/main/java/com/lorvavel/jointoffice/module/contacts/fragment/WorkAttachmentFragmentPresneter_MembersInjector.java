/*
 * Fills the contactsAPI field of a WorkAttachmentFragmentPresneter from a Provider stored at
 * construction. injectMembers rejects a null instance with NullPointerException, then assigns
 * contactsAPIProvider.get(). The static injectContactsAPI makes the same assignment from a given
 * provider without that null check.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkAttachmentFragmentPresneter_MembersInjector
    implements MembersInjector<WorkAttachmentFragmentPresneter> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public WorkAttachmentFragmentPresneter_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
    // The assert runs only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails at the first injection.
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<WorkAttachmentFragmentPresneter> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new WorkAttachmentFragmentPresneter_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(WorkAttachmentFragmentPresneter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  public static void injectContactsAPI(
      WorkAttachmentFragmentPresneter instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
