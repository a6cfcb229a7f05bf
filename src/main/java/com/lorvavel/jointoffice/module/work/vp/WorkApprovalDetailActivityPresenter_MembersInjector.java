/*
 * Implements Dagger's MembersInjector for WorkApprovalDetailActivityPresenter: it fills the
 * presenter's workAPI field from a Provider supplied at construction. The package-private field is
 * what lets this class assign it directly.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkApprovalDetailActivityPresenter_MembersInjector implements MembersInjector<WorkApprovalDetailActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkApprovalDetailActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  /**
   * A static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<WorkApprovalDetailActivityPresenter> create(Provider<WorkAPI> workAPIProvider) {
    return new WorkApprovalDetailActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkApprovalDetailActivityPresenter instance) {
    // A null instance is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  /**
   * Static form for assigning just this one field. Unlike injectMembers, it does no null check on
   * instance.
   */
  public static void injectWorkAPI(WorkApprovalDetailActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
