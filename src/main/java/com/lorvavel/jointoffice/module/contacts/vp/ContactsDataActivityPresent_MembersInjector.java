/*
 * Fills the two @Inject fields of ContactsDataActivityPresent from the Providers it was built
 * with. injectMembers sets both fields in one call, while the static injectContactsAPI and
 * injectLoginAPI each set one field from a Provider passed in. Each field receives whatever its
 * Provider's get() returns at the moment of the call.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDataActivityPresent_MembersInjector implements MembersInjector<ContactsDataActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;
  private final Provider<LoginAPI> loginAPIProvider;

  public ContactsDataActivityPresent_MembersInjector(
      Provider<ContactsAPI> contactsAPIProvider, Provider<LoginAPI> loginAPIProvider) {  
    // These asserts act only when assertions are enabled; otherwise a null Provider fails later,
    // at get() inside injectMembers.
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;  
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<ContactsDataActivityPresent> create(
      Provider<ContactsAPI> contactsAPIProvider, Provider<LoginAPI> loginAPIProvider) {  
    return new ContactsDataActivityPresent_MembersInjector(contactsAPIProvider, loginAPIProvider);
  }

  @Override
  public void injectMembers(ContactsDataActivityPresent instance) {
    // A null instance is rejected up front with a clear message instead of failing on the first
    // field write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.contactsAPI = contactsAPIProvider.get();  
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectContactsAPI(
      ContactsDataActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    // Unlike injectMembers, these static helpers do not check instance for null.
    instance.contactsAPI = contactsAPIProvider.get();
  }

  public static void injectLoginAPI(
      ContactsDataActivityPresent instance, Provider<LoginAPI> loginAPIProvider) {
    instance.loginAPI = loginAPIProvider.get();
  }
}
