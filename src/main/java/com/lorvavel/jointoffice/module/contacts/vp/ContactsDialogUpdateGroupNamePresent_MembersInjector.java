/*
 * Fills the rename presenter's messageAPI field from a Provider, calling get() on each injection.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDialogUpdateGroupNamePresent_MembersInjector implements MembersInjector<ContactsDialogUpdateGroupNamePresent> {
  private final Provider<MessageAPI> messageAPIProvider;

  public ContactsDialogUpdateGroupNamePresent_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    assert messageAPIProvider != null;
    // The assert has effect only when assertions are enabled, so a null provider may otherwise
    // pass here and fail at get().
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<ContactsDialogUpdateGroupNamePresent> create(Provider<MessageAPI> messageAPIProvider) {  
      return new ContactsDialogUpdateGroupNamePresent_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(ContactsDialogUpdateGroupNamePresent instance) {  
    // A null presenter is rejected before get() is called. The static injectMessageAPI writes the
    // field directly, without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(ContactsDialogUpdateGroupNamePresent instance, Provider<MessageAPI> messageAPIProvider) {  
    instance.messageAPI = messageAPIProvider.get();
  }
}
