/*
 * Sets the contactsAPI field of a SelectColleagueFragmentPresneter from a Provider. injectMembers
 * rejects a null instance and takes a value from the provider on each call; injectContactsAPI
 * makes the same assignment statically without the null check.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectColleagueFragmentPresneter_MembersInjector
    implements MembersInjector<SelectColleagueFragmentPresneter> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public SelectColleagueFragmentPresneter_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<SelectColleagueFragmentPresneter> create(Provider<ContactsAPI> contactsAPIProvider) {  
      return new SelectColleagueFragmentPresneter_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(SelectColleagueFragmentPresneter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  public static void injectContactsAPI(SelectColleagueFragmentPresneter instance, Provider<ContactsAPI> contactsAPIProvider) {  
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
