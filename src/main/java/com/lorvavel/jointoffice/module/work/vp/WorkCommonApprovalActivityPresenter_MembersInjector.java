/*
 * Dagger members injector that sets the presenter's workAPI field from a Provider. injectMembers
 * is the per-instance entry point, and the static injectWorkAPI does the same assignment without
 * its null check.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkCommonApprovalActivityPresenter_MembersInjector implements MembersInjector<WorkCommonApprovalActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkCommonApprovalActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    // A plain assert only runs when assertions are enabled, so a null provider is normally caught
    // later, at get().
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkCommonApprovalActivityPresenter> create(Provider<WorkAPI> workAPIProvider) {
    return new WorkCommonApprovalActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkCommonApprovalActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made on each injection, so whether instances are shared depends on the
    // provider's scope.
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(WorkCommonApprovalActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
