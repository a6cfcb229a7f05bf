/*
 * Fills the messageAPI field of MessageNotifyListAddActivityPresent from a Provider, either
 * through an injector instance or through the static helper. The field must stay non-private for
 * the direct assignment.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNotifyListAddActivityPresent_MembersInjector
    implements MembersInjector<MessageNotifyListAddActivityPresent> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageNotifyListAddActivityPresent_MembersInjector(
      Provider<MessageAPI> messageAPIProvider) {
    // This check runs only when Java assertions are enabled.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageNotifyListAddActivityPresent> create(
      Provider<MessageAPI> messageAPIProvider) {
    return new MessageNotifyListAddActivityPresent_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageNotifyListAddActivityPresent instance) {
    // A null instance fails here with a message, while the static injectMessageAPI has no such
    // check and fails on the field assignment instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection; whether it returns a shared MessageAPI
    // depends on that provider.
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(
      MessageNotifyListAddActivityPresent instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
