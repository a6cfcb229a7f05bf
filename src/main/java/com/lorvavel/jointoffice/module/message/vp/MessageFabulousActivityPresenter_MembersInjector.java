package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFabulousActivityPresenter_MembersInjector
    implements MembersInjector<MessageFabulousActivityPresenter> {
  /**
   * Fills the messageAPI field of MessageFabulousActivityPresenter from the stored Provider.
   * injectMembers guards against a null target, while the static injectMessageAPI writes to the
   * given instance without that check.
   */
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageFabulousActivityPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {
    // This check exists only with assertions enabled; a null provider otherwise fails at the first
    // get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageFabulousActivityPresenter> create(
      Provider<MessageAPI> messageAPIProvider) {
    return new MessageFabulousActivityPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageFabulousActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-private field directly, using a fresh get() on each injection.
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(
      MessageFabulousActivityPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
