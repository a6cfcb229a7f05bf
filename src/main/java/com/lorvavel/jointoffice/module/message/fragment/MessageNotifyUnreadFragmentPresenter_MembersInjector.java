/*
 * Dagger members injector that sets the unread-notification presenter's messageAPI field from a
 * Provider. injectMembers rejects a null instance with a NullPointerException. The static
 * injectMessageAPI does the same assignment without that check.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNotifyUnreadFragmentPresenter_MembersInjector
    implements MembersInjector<MessageNotifyUnreadFragmentPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageNotifyUnreadFragmentPresenter_MembersInjector(
      Provider<MessageAPI> messageAPIProvider) {
    // This check only runs when assertions are enabled. Otherwise a null provider fails later, at
    // the get call.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageNotifyUnreadFragmentPresenter> create(
      Provider<MessageAPI> messageAPIProvider) {
    return new MessageNotifyUnreadFragmentPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageNotifyUnreadFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again. Whether that returns a shared instance depends on
    // the provider's binding.
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(
      MessageNotifyUnreadFragmentPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
