/*
 * Dagger injector that puts a MessageAPI from its provider into a
 * ContactsDialogRemovePersonPresent. create wraps the provider. injectMembers rejects a null
 * instance and asks the provider each time it is called. injectMessageAPI sets the same field for
 * a given instance and provider.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDialogRemovePersonPresent_MembersInjector
    implements MembersInjector<ContactsDialogRemovePersonPresent> {
  private final Provider<MessageAPI> messageAPIProvider;

  public ContactsDialogRemovePersonPresent_MembersInjector(
      Provider<MessageAPI> messageAPIProvider) {
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<ContactsDialogRemovePersonPresent> create(
      Provider<MessageAPI> messageAPIProvider) {
    return new ContactsDialogRemovePersonPresent_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(ContactsDialogRemovePersonPresent instance) {
    // A null instance fails here with a clear message rather than at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  /**
   * This has no null check and calls the provider's get directly, so it behaves like injectMembers
   * minus the guard.
   */
  public static void injectMessageAPI(
      ContactsDialogRemovePersonPresent instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
