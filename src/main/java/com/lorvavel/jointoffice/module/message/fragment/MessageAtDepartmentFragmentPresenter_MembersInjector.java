/*
 * Supplies the messageAPI field of a MessageAtDepartmentFragmentPresenter from a Provider. It can
 * do this through an injector instance made by create, or through the static injectMessageAPI.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAtDepartmentFragmentPresenter_MembersInjector implements MembersInjector<MessageAtDepartmentFragmentPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageAtDepartmentFragmentPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    // The assert only runs when the JVM enables assertions. Otherwise a null provider goes
    // unnoticed until injectMembers calls get on it.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageAtDepartmentFragmentPresenter> create(Provider<MessageAPI> messageAPIProvider) {  
      return new MessageAtDepartmentFragmentPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageAtDepartmentFragmentPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so each injected presenter gets whatever that
    // provider returns at that moment.
    instance.messageAPI = messageAPIProvider.get();
  }

  /**
   * This skips the null check that injectMembers makes, so a null instance fails at the field
   * write instead.
   */
  public static void injectMessageAPI(MessageAtDepartmentFragmentPresenter instance, Provider<MessageAPI> messageAPIProvider) {  
    instance.messageAPI = messageAPIProvider.get();
  }
}
