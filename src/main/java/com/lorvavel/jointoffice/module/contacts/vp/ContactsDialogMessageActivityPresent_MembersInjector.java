/*
 * Dagger members injector for the contacts message presenter. It keeps one Provider for MessageAPI
 * and one for LoginAPI, and injectMembers assigns both package-visible fields from them,
 * messageAPI first. A null instance throws NullPointerException, while the static single-field
 * methods assign without that check.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDialogMessageActivityPresent_MembersInjector
    implements MembersInjector<ContactsDialogMessageActivityPresent> {
  /**
   * Held for the injector's whole lifetime; every injectMembers call asks it again through get().
   */
  private final Provider<MessageAPI> messageAPIProvider;

  private final Provider<LoginAPI> loginAPIProvider;

  public ContactsDialogMessageActivityPresent_MembersInjector(
      Provider<MessageAPI> messageAPIProvider, Provider<LoginAPI> loginAPIProvider) {
    // These asserts take effect only with Java assertions enabled; otherwise a null provider is
    // stored and fails later, on get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<ContactsDialogMessageActivityPresent> create(
      Provider<MessageAPI> messageAPIProvider, Provider<LoginAPI> loginAPIProvider) {
    return new ContactsDialogMessageActivityPresent_MembersInjector(
        messageAPIProvider, loginAPIProvider);
  }

  @Override
  public void injectMembers(ContactsDialogMessageActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectMessageAPI(
      ContactsDialogMessageActivityPresent instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectLoginAPI(
      ContactsDialogMessageActivityPresent instance, Provider<LoginAPI> loginAPIProvider) {
    instance.loginAPI = loginAPIProvider.get();
  }
}
