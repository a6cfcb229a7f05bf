/*
 * Dagger members injector for the presenter. injectMembers rejects a null instance and copies one
 * MessageAPI from the provider into the package-private messageAPI field. The static
 * injectMessageAPI sets that field without the null check.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageIssueWorkActivityPresenter_MembersInjector
    implements MembersInjector<MessageIssueWorkActivityPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageIssueWorkActivityPresenter_MembersInjector(
      Provider<MessageAPI> messageAPIProvider) {
    // This check runs only when JVM assertions are enabled.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageIssueWorkActivityPresenter> create(
      Provider<MessageAPI> messageAPIProvider) {
    return new MessageIssueWorkActivityPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageIssueWorkActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether presenters share one MessageAPI depends on the
    // provider's scope.
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(
      MessageIssueWorkActivityPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
