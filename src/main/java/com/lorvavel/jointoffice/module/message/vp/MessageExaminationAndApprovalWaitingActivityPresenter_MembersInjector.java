/*
 * Fills the messageAPI field of MessageExaminationAndApprovalWaitingActivityPresenter from the
 * Provider given at construction. injectMembers rejects a null target, and injectMessageAPI offers
 * the same write as a static call.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageExaminationAndApprovalWaitingActivityPresenter_MembersInjector
    implements MembersInjector<MessageExaminationAndApprovalWaitingActivityPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageExaminationAndApprovalWaitingActivityPresenter_MembersInjector(
      Provider<MessageAPI> messageAPIProvider) {
    // Checked only when assertions are enabled; a null provider otherwise surfaces as
    // NullPointerException at get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageExaminationAndApprovalWaitingActivityPresenter> create(
      Provider<MessageAPI> messageAPIProvider) {
    return new MessageExaminationAndApprovalWaitingActivityPresenter_MembersInjector(
        messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageExaminationAndApprovalWaitingActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads a value from the provider on each injection and writes the package-private field
    // directly.
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(
      MessageExaminationAndApprovalWaitingActivityPresenter instance,
      Provider<MessageAPI> messageAPIProvider) {
    // A null instance is not checked here and throws NullPointerException on the assignment.
    instance.messageAPI = messageAPIProvider.get();
  }
}
