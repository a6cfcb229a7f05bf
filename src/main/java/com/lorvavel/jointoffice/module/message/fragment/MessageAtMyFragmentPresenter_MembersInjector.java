/*
 * Supplies the messageAPI field of a MessageAtMyFragmentPresenter from a Provider. It works either
 * through an injector instance made by create or through the static injectMessageAPI.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAtMyFragmentPresenter_MembersInjector implements MembersInjector<MessageAtMyFragmentPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageAtMyFragmentPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    // The assert only runs when assertions are enabled. Otherwise a null provider shows up later,
    // when injectMembers calls get on it.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageAtMyFragmentPresenter> create(Provider<MessageAPI> messageAPIProvider) {  
      return new MessageAtMyFragmentPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageAtMyFragmentPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null, so a null instance fails at the
   * field write.
   */
  public static void injectMessageAPI(MessageAtMyFragmentPresenter instance, Provider<MessageAPI> messageAPIProvider) {  
    instance.messageAPI = messageAPIProvider.get();
  }
}
