/*
 * Supplies the messageAPI field of a MessageFollowFragmentPresenter from a Provider. It can use an
 * injector instance from create or the static injectMessageAPI.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFollowFragmentPresenter_MembersInjector implements MembersInjector<MessageFollowFragmentPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageFollowFragmentPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    // This check only takes effect with assertions enabled. Otherwise a null provider fails later,
    // when injectMembers calls get.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageFollowFragmentPresenter> create(Provider<MessageAPI> messageAPIProvider) {  
      return new MessageFollowFragmentPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageFollowFragmentPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(MessageFollowFragmentPresenter instance, Provider<MessageAPI> messageAPIProvider) {  
    // This skips the instance null check that injectMembers performs, so a null instance fails at
    // this assignment.
    instance.messageAPI = messageAPIProvider.get();
  }
}
