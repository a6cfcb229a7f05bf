/*
 * Sets ConversationMyListFragment.messageAPI from a Provider<MessageAPI>. create wraps the
 * provider, and injectMembers throws on a null fragment before it assigns provider.get().
 * injectMessageAPI makes the same assignment statically, without that null check. Each call to
 * either method asks the provider for a value again.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationMyListFragment_MembersInjector implements MembersInjector<ConversationMyListFragment> {
  private final Provider<MessageAPI> messageAPIProvider;

  public ConversationMyListFragment_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    // Enforced only with JVM assertions enabled. Otherwise a null provider surfaces as an
    // exception inside injectMembers.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<ConversationMyListFragment> create(Provider<MessageAPI> messageAPIProvider) {  
      return new ConversationMyListFragment_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(ConversationMyListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(ConversationMyListFragment instance, Provider<MessageAPI> messageAPIProvider) {  
    instance.messageAPI = messageAPIProvider.get();
  }
}
