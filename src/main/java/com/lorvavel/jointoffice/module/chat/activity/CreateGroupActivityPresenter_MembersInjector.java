/*
 * Sets the presenter's messageAPI field from a Provider. injectMembers throws NullPointerException
 * for a null presenter. The static injectMessageAPI makes the same assignment without that check.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupActivityPresenter_MembersInjector implements MembersInjector<CreateGroupActivityPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public CreateGroupActivityPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {
    // This assert is checked only when the JVM runs with assertions enabled.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<CreateGroupActivityPresenter> create(Provider<MessageAPI> messageAPIProvider) {
    return new CreateGroupActivityPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(CreateGroupActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls provider.get() on each injection rather than caching the value in this injector.
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(CreateGroupActivityPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
