/*
 * Fills the messageAPI field of a MessageTaskFragmentPresenter from a Dagger Provider and rejects
 * a null instance. A static helper does the same with a provider the caller supplies.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageTaskFragmentPresenter_MembersInjector implements MembersInjector<MessageTaskFragmentPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageTaskFragmentPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageTaskFragmentPresenter> create(Provider<MessageAPI> messageAPIProvider) {
    return new MessageTaskFragmentPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageTaskFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether presenters share one MessageAPI depends on the
    // provider's scope.
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(MessageTaskFragmentPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    // Unlike injectMembers, this does not check instance for null.
    instance.messageAPI = messageAPIProvider.get();
  }
}
