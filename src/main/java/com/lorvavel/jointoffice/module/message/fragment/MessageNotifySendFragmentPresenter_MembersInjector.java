/*
 * Sets the package-private messageAPI field of MessageNotifySendFragmentPresenter from a Provider,
 * either through injectMembers or the static injectMessageAPI helper. Each call asks the provider
 * for a value again.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNotifySendFragmentPresenter_MembersInjector implements MembersInjector<MessageNotifySendFragmentPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageNotifySendFragmentPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    // This check is active only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails at get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageNotifySendFragmentPresenter> create(Provider<MessageAPI> messageAPIProvider) {  
      return new MessageNotifySendFragmentPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageNotifySendFragmentPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  /**
   * There is no explicit null check, so a null instance ends in a plain NullPointerException at
   * the assignment.
   */
  public static void injectMessageAPI(MessageNotifySendFragmentPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
