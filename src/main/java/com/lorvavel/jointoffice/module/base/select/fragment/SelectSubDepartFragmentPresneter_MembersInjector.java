/*
 * Fills the contactsAPI field of a SelectSubDepartFragmentPresneter from a Provider of
 * ContactsAPI, following Dagger's MembersInjector contract; create builds the injector and
 * injectMembers performs the assignment.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSubDepartFragmentPresneter_MembersInjector implements MembersInjector<SelectSubDepartFragmentPresneter> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public SelectSubDepartFragmentPresneter_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {  
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<SelectSubDepartFragmentPresneter> create(Provider<ContactsAPI> contactsAPIProvider) {  
      return new SelectSubDepartFragmentPresneter_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(SelectSubDepartFragmentPresneter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so this class keeps no instance of its own.
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Static variant with no null check: a null instance throws at the field assignment.
   */
  public static void injectContactsAPI(SelectSubDepartFragmentPresneter instance, Provider<ContactsAPI> contactsAPIProvider) {  
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
