/*
 * Assigns the presenter's messageAPI field from a Provider. Both injectMembers and the static
 * injectMessageAPI call get() once per injection, so whether instances are shared depends on the
 * provider.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageInstructionsFragmentPresenter_MembersInjector implements MembersInjector<MessageInstructionsFragmentPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageInstructionsFragmentPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {
    // The assert runs only when assertions are enabled, so a null provider may otherwise surface
    // later as a NullPointerException on get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageInstructionsFragmentPresenter> create(Provider<MessageAPI> messageAPIProvider) {
    return new MessageInstructionsFragmentPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageInstructionsFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectMessageAPI(MessageInstructionsFragmentPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
