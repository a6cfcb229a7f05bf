/*
 * Sets WorkNewTaskActivityPresent's contactsAPI field from a Provider. The Provider is stored once
 * at construction, and each injection asks it for a value again, so whether instances share one
 * ContactsAPI depends on that Provider.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkNewTaskActivityPresent_MembersInjector
    implements MembersInjector<WorkNewTaskActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public WorkNewTaskActivityPresent_MembersInjector(
      Provider<ContactsAPI> contactsAPIProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get.
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<WorkNewTaskActivityPresent> create(
      Provider<ContactsAPI> contactsAPIProvider) {
    return new WorkNewTaskActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(WorkNewTaskActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers but skips the null check on instance, so a null
   * instance throws NullPointerException at the field write.
   */
  public static void injectContactsAPI(
      WorkNewTaskActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
