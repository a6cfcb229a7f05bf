/*
 * Sets the package-private messageAPI field of MessageNotifyReciveFragmentPresenter from a
 * Provider, either through injectMembers or the static injectMessageAPI helper. Every call asks
 * the provider again, so the provider decides whether one MessageAPI is shared.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNotifyReciveFragmentPresenter_MembersInjector implements MembersInjector<MessageNotifyReciveFragmentPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageNotifyReciveFragmentPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    // This is enforced only when JVM assertions are enabled; otherwise a null provider is kept and
    // fails at the first get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageNotifyReciveFragmentPresenter> create(Provider<MessageAPI> messageAPIProvider) {  
      return new MessageNotifyReciveFragmentPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageNotifyReciveFragmentPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  /**
   * This skips the explicit null check in injectMembers, so a null instance fails with a bare
   * NullPointerException.
   */
  public static void injectMessageAPI(MessageNotifyReciveFragmentPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
