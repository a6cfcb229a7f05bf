/*
 * Fills the picture presenter's messageAPI field from a Provider, calling get() on each injection.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDialogUpdateGroupInfoPresent_MembersInjector implements MembersInjector<ContactsDialogUpdateGroupInfoPresent> {
  private final Provider<MessageAPI> messageAPIProvider;

  public ContactsDialogUpdateGroupInfoPresent_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider shows up later,
    // at the first get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<ContactsDialogUpdateGroupInfoPresent> create(Provider<MessageAPI> messageAPIProvider) {  
      return new ContactsDialogUpdateGroupInfoPresent_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(ContactsDialogUpdateGroupInfoPresent instance) {  
    // A null presenter fails at once with a NullPointerException. Because get() runs on every
    // injection, whether presenters share one API object depends on the Provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(ContactsDialogUpdateGroupInfoPresent instance, Provider<MessageAPI> messageAPIProvider) {  
    instance.messageAPI = messageAPIProvider.get();
  }
}
