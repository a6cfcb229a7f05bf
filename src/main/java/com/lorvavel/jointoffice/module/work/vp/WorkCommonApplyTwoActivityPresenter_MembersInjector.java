/*
 * Assigns WorkCommonApplyTwoActivityPresenter's package-private workAPI field from a Provider,
 * calling get anew each time. injectMembers throws NullPointerException for a null instance, while
 * the static injectWorkAPI skips that check. The constructor's null check is an assert, so it only
 * runs when assertions are enabled.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkCommonApplyTwoActivityPresenter_MembersInjector
    implements MembersInjector<WorkCommonApplyTwoActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkCommonApplyTwoActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkCommonApplyTwoActivityPresenter> create(
      Provider<WorkAPI> workAPIProvider) {
    return new WorkCommonApplyTwoActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkCommonApplyTwoActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(
      WorkCommonApplyTwoActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
