/*
 * Fills the messageAPI field of a MessageCommentReplyPresenter from the Provider given at
 * construction. Callers either build an injector with create and call injectMembers, or call the
 * static injectMessageAPI with a provider. Each injection calls get on the provider.
 */
package com.lorvavel.jointoffice.module.base.comment;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCommentReplyPresenter_MembersInjector
    implements MembersInjector<MessageCommentReplyPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageCommentReplyPresenter_MembersInjector(
      Provider<MessageAPI> messageAPIProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageCommentReplyPresenter> create(
      Provider<MessageAPI> messageAPIProvider) {
    return new MessageCommentReplyPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageCommentReplyPresenter instance) {
    // A null presenter is rejected here with a message, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(
      MessageCommentReplyPresenter instance,
      Provider<MessageAPI> messageAPIProvider) {
    // There is no null check on instance here. The provider's get runs before the field write
    // throws NullPointerException.
    instance.messageAPI = messageAPIProvider.get();
  }
}
