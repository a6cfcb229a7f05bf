/*
 * Sets the messageAPI field of a MessageRangeActivityPresenter from a Provider of MessageAPI. The
 * constructor, also reached through create, stores the provider, and injectMembers calls its get
 * each time it injects an instance.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRangeActivityPresenter_MembersInjector implements MembersInjector<MessageRangeActivityPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageRangeActivityPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider passes here
    // and fails only at injection.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageRangeActivityPresenter> create(Provider<MessageAPI> messageAPIProvider) {
    return new MessageRangeActivityPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageRangeActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  /**
   * Static form that sets the field directly; unlike injectMembers it does not check the instance
   * for null.
   */
  public static void injectMessageAPI(MessageRangeActivityPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
