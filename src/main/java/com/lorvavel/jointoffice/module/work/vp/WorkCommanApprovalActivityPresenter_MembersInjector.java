/*
 * Assigns WorkCommanApprovalActivityPresenter's package-private workAPI field from a Provider,
 * with a new get on each call. injectMembers rejects a null instance with NullPointerException,
 * whereas the static injectWorkAPI assigns with no check. The constructor's null check is an
 * assert and only runs when assertions are enabled.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkCommanApprovalActivityPresenter_MembersInjector
    implements MembersInjector<WorkCommanApprovalActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkCommanApprovalActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkCommanApprovalActivityPresenter> create(
      Provider<WorkAPI> workAPIProvider) {
    return new WorkCommanApprovalActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkCommanApprovalActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(
      WorkCommanApprovalActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
