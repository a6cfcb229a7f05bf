/*
 * Sets the package-private messageAPI field of MessageJournalFragmentPresenter from a Provider,
 * either through the MembersInjector instance or the static helper. Each call takes a new value
 * from provider.get(), so the provider decides whether presenters share one MessageAPI.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageJournalFragmentPresenter_MembersInjector implements MembersInjector<MessageJournalFragmentPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageJournalFragmentPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {  
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageJournalFragmentPresenter> create(Provider<MessageAPI> messageAPIProvider) {  
      return new MessageJournalFragmentPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageJournalFragmentPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  /**
   * There is no explicit null check here, so a null instance fails with a plain
   * NullPointerException at the assignment.
   */
  public static void injectMessageAPI(MessageJournalFragmentPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
