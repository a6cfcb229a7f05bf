/*
 * Sets the messageAPI field of a MessageApprovalActivityPresenter from a Provider. It does this
 * either through an instance made by create and its injectMembers, or through the static
 * injectMessageAPI.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageApprovalActivityPresenter_MembersInjector implements MembersInjector<MessageApprovalActivityPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageApprovalActivityPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    // The assert is checked only when assertions are enabled; otherwise a null provider fails only
    // at injection time.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageApprovalActivityPresenter> create(Provider<MessageAPI> messageAPIProvider) {  
      return new MessageApprovalActivityPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageApprovalActivityPresenter instance) {  
    // A null instance is rejected here, but the static injectMessageAPI has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection; whether each call gives a new MessageAPI depends on the
    // provider.
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(MessageApprovalActivityPresenter instance, Provider<MessageAPI> messageAPIProvider) {  
    instance.messageAPI = messageAPIProvider.get();
  }
}
