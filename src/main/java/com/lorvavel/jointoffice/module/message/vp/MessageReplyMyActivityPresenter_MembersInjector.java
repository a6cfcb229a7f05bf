/*
 * Dagger members injector for MessageReplyMyActivityPresenter: it holds a MessageAPI provider and,
 * in injectMembers, assigns the provider's result to the presenter's package-visible messageAPI
 * field. create is the factory that builds it, and injectMessageAPI makes the same assignment
 * without the null check.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReplyMyActivityPresenter_MembersInjector implements MembersInjector<MessageReplyMyActivityPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageReplyMyActivityPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageReplyMyActivityPresenter> create(Provider<MessageAPI> messageAPIProvider) {  
      return new MessageReplyMyActivityPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageReplyMyActivityPresenter instance) {  
    // A null presenter fails with an explicit message instead of a bare NullPointerException on
    // the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(MessageReplyMyActivityPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
