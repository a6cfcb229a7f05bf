/*
 * Fills the contactsAPI field of a MySetTellActivityPresent from a Provider. A new value is
 * fetched from the Provider on each injection, whether through injectMembers or through the static
 * injectContactsAPI.
 */
package com.lorvavel.jointoffice.module.my.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySetTellActivityPresent_MembersInjector implements MembersInjector<MySetTellActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public MySetTellActivityPresent_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<MySetTellActivityPresent> create(Provider<ContactsAPI> contactsAPIProvider) {
      return new MySetTellActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(MySetTellActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactsAPI = contactsAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectContactsAPI(MySetTellActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
