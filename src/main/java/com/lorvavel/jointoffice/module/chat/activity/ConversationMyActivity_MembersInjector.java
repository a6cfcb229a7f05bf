/*
 * Fills the messageAPI field of a ConversationMyActivity from a Provider. create wraps one
 * provider, and injectMembers rejects a null target before it assigns provider.get(). The static
 * injectMessageAPI makes the same assignment with no null check. The provider is asked again on
 * every call, so whether instances are shared is up to the provider.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationMyActivity_MembersInjector implements MembersInjector<ConversationMyActivity> {
  private final Provider<MessageAPI> messageAPIProvider;

  public ConversationMyActivity_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<ConversationMyActivity> create(Provider<MessageAPI> messageAPIProvider) {  
      return new ConversationMyActivity_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(ConversationMyActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(ConversationMyActivity instance, Provider<MessageAPI> messageAPIProvider) {  
    instance.messageAPI = messageAPIProvider.get();
  }
}
