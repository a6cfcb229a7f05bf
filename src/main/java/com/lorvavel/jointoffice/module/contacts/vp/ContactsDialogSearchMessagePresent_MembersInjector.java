/*
 * Dagger injector that sets ContactsDialogSearchMessagePresent.messageAPI from a Provider.
 * injectMembers rejects a null instance and asks the provider for a value on every call. Whether
 * that value is a new object depends on the provider's scope.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDialogSearchMessagePresent_MembersInjector implements MembersInjector<ContactsDialogSearchMessagePresent> {
  private final Provider<MessageAPI> messageAPIProvider;

  public ContactsDialogSearchMessagePresent_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<ContactsDialogSearchMessagePresent> create(Provider<MessageAPI> messageAPIProvider) {  
      return new ContactsDialogSearchMessagePresent_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(ContactsDialogSearchMessagePresent instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  /**
   * Static variant that sets only this field; unlike injectMembers, it does no null check on the
   * instance.
   */
  public static void injectMessageAPI(ContactsDialogSearchMessagePresent instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }

}
