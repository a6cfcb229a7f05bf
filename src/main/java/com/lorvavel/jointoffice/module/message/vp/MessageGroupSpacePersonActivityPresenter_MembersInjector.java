/*
 * Dagger members injector for MessageGroupSpacePersonActivityPresenter. It writes the Provider's
 * MessageAPI into the presenter's package-visible messageAPI field, either through injectMembers
 * on an injector instance or through the static injectMessageAPI with a caller-supplied Provider.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageGroupSpacePersonActivityPresenter_MembersInjector implements MembersInjector<MessageGroupSpacePersonActivityPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  /**
   * The assert checks for a null provider only when Java assertions are enabled.
   */
  public MessageGroupSpacePersonActivityPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageGroupSpacePersonActivityPresenter> create(Provider<MessageAPI> messageAPIProvider) {
      return new MessageGroupSpacePersonActivityPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageGroupSpacePersonActivityPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so how instances are shared depends on how the Provider is
    // bound.
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(MessageGroupSpacePersonActivityPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
