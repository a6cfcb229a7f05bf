/*
 * Sets the contactsAPI and loginAPI fields of a ContactsEditdataActivityPresent from two providers
 * that are stored when the injector is built. injectMembers fills both fields in one call and asks
 * each provider for a value every time it runs. The two static helpers each set a single field.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsEditdataActivityPresent_MembersInjector
    implements MembersInjector<ContactsEditdataActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  private final Provider<LoginAPI> loginAPIProvider;

  public ContactsEditdataActivityPresent_MembersInjector(
      Provider<ContactsAPI> contactsAPIProvider, Provider<LoginAPI> loginAPIProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, at get().
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<ContactsEditdataActivityPresent> create(
      Provider<ContactsAPI> contactsAPIProvider, Provider<LoginAPI> loginAPIProvider) {
    return new ContactsEditdataActivityPresent_MembersInjector(
        contactsAPIProvider, loginAPIProvider);
  }

  @Override
  public void injectMembers(ContactsEditdataActivityPresent instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
    instance.loginAPI = loginAPIProvider.get();
  }

  /**
   * This helper has no null check; with a null instance, Java calls the provider first and then
   * throws NullPointerException on the field assignment.
   */
  public static void injectContactsAPI(
      ContactsEditdataActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }

  public static void injectLoginAPI(
      ContactsEditdataActivityPresent instance, Provider<LoginAPI> loginAPIProvider) {
    instance.loginAPI = loginAPIProvider.get();
  }
}
