/*
 * Sets the messageAPI field of MessageFragment from a Provider. The instance method rejects a null
 * fragment with a NullPointerException, while the static injectMessageAPI assigns without that
 * check. Both call get() on the provider once per injection.
 */
package com.lorvavel.jointoffice.module.index;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector
    implements MembersInjector<MessageFragment> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageFragment_MembersInjector(
      Provider<MessageAPI> messageAPIProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessageAPI> messageAPIProvider) {
    return new MessageFragment_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(
      MessageFragment instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
