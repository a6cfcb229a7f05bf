/*
 * Fills the workAPI field of a WorkLogDetailActivityPresenter from a Provider, either through the
 * MembersInjector returned by create or through the static injectWorkAPI.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkLogDetailActivityPresenter_MembersInjector implements MembersInjector<WorkLogDetailActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkLogDetailActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkLogDetailActivityPresenter> create(Provider<WorkAPI> workAPIProvider) {
    return new WorkLogDetailActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkLogDetailActivityPresenter instance) {
    // Rejects a null target with a message; the static injectWorkAPI has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get once, so whether presenters share one WorkAPI depends on the
    // provider.
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(WorkLogDetailActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
