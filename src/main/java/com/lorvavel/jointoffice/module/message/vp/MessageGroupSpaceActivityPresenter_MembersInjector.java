/*
 * Dagger members injector for MessageGroupSpaceActivityPresenter. It holds one Provider per
 * injected field, and injectMembers asks each Provider for a value and writes it straight into the
 * presenter's loginAPI and messageAPI fields. The static inject methods set a single field from a
 * caller-supplied Provider without needing an injector instance.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageGroupSpaceActivityPresenter_MembersInjector implements MembersInjector<MessageGroupSpaceActivityPresenter> {
  private final Provider<LoginAPI> loginAPIProvider;
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageGroupSpaceActivityPresenter_MembersInjector(Provider<LoginAPI> loginAPIProvider, Provider<MessageAPI> messageAPIProvider) {  
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider fails later, inside injectMembers, when get() is called on it.
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;  
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageGroupSpaceActivityPresenter> create(Provider<LoginAPI> loginAPIProvider, Provider<MessageAPI> messageAPIProvider) {
      return new MessageGroupSpaceActivityPresenter_MembersInjector(loginAPIProvider, messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageGroupSpaceActivityPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-visible on the presenter, so they can be assigned directly here.
    instance.loginAPI = loginAPIProvider.get();  
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectLoginAPI(MessageGroupSpaceActivityPresenter instance, Provider<LoginAPI> loginAPIProvider) {
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectMessageAPI(MessageGroupSpaceActivityPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
