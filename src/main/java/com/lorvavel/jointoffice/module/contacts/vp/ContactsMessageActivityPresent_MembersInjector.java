/*
 * Supplies a ContactsMessageActivityPresent with its ContactsAPI and LoginAPI by assigning each
 * field from its own Provider. injectMembers sets both fields together, and the static helpers set
 * one field at a time.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsMessageActivityPresent_MembersInjector implements MembersInjector<ContactsMessageActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  private final Provider<LoginAPI> loginAPIProvider;

  /**
   * The providers are stored here and not called yet; get() runs only when an injection happens.
   * The asserts are checked only when Java assertions are enabled.
   */
  public ContactsMessageActivityPresent_MembersInjector(Provider<ContactsAPI> contactsAPIProvider, Provider<LoginAPI> loginAPIProvider) {  
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;  
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;  
  }

  public static MembersInjector<ContactsMessageActivityPresent> create(Provider<ContactsAPI> contactsAPIProvider, Provider<LoginAPI> loginAPIProvider) {  
      return new ContactsMessageActivityPresent_MembersInjector(contactsAPIProvider, loginAPIProvider);
  }

  @Override
  public void injectMembers(ContactsMessageActivityPresent instance) {  
    // A null target is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();  
    instance.loginAPI = loginAPIProvider.get();  
  }

  /**
   * Sets only contactsAPI, calling the provider once, without the null check that injectMembers
   * makes.
   */
  public static void injectContactsAPI(ContactsMessageActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {  
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Sets only loginAPI, without the null check that injectMembers makes.
   */
  public static void injectLoginAPI(ContactsMessageActivityPresent instance, Provider<LoginAPI> loginAPIProvider) {  
    instance.loginAPI = loginAPIProvider.get();
  }
}
