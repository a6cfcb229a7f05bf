/*
 * Fills the messageAPI field of WorkApprovalSignActivityPresenter from a Provider. create or the
 * constructor stores the provider, and each injectMembers call assigns a fresh provider.get()
 * result to the presenter's package-visible field.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkApprovalSignActivityPresenter_MembersInjector implements MembersInjector<WorkApprovalSignActivityPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public WorkApprovalSignActivityPresenter_MembersInjector(Provider<MessageAPI> messageAPIProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // injection time.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<WorkApprovalSignActivityPresenter> create(Provider<MessageAPI> messageAPIProvider) {
    return new WorkApprovalSignActivityPresenter_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(WorkApprovalSignActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageAPI = messageAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant has no null check on the instance and uses the
   * provider passed in rather than a stored one.
   */
  public static void injectMessageAPI(WorkApprovalSignActivityPresenter instance, Provider<MessageAPI> messageAPIProvider) {
    instance.messageAPI = messageAPIProvider.get();
  }
}
