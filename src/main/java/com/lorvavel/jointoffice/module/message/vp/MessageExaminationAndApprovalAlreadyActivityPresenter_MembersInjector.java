/*
 * Fills the messageAPI field of MessageExaminationAndApprovalAlreadyActivityPresenter from a
 * Provider kept since construction. injectMembers rejects a null target, while the static
 * injectMessageAPI writes the field on the given instance directly.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.message.model.MessageAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class
MessageExaminationAndApprovalAlreadyActivityPresenter_MembersInjector
    implements MembersInjector<MessageExaminationAndApprovalAlreadyActivityPresenter> {
  private final Provider<MessageAPI> messageAPIProvider;

  public MessageExaminationAndApprovalAlreadyActivityPresenter_MembersInjector(
      Provider<MessageAPI> messageAPIProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<MessageExaminationAndApprovalAlreadyActivityPresenter> create(
      Provider<MessageAPI> messageAPIProvider) {
    return new MessageExaminationAndApprovalAlreadyActivityPresenter_MembersInjector(
        messageAPIProvider);
  }

  @Override
  public void injectMembers(MessageExaminationAndApprovalAlreadyActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which works only because this class shares the
    // presenter's package.
    instance.messageAPI = messageAPIProvider.get();
  }

  public static void injectMessageAPI(
      MessageExaminationAndApprovalAlreadyActivityPresenter instance,
      Provider<MessageAPI> messageAPIProvider) {
    // There is no null check here, so a null instance throws NullPointerException on the field
    // write.
    instance.messageAPI = messageAPIProvider.get();
  }
}
