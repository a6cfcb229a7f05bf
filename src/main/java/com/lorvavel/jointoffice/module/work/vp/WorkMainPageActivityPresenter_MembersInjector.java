/*
 * Fills a presenter's workAPI field from a Provider, calling get once per injection. injectMembers
 * rejects a null presenter with NullPointerException. The static injectWorkAPI makes the same
 * assignment without that check.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkMainPageActivityPresenter_MembersInjector
    implements MembersInjector<WorkMainPageActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkMainPageActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkMainPageActivityPresenter> create(
      Provider<WorkAPI> workAPIProvider) {
      return new WorkMainPageActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkMainPageActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether presenters share one WorkAPI depends on
    // the provider's scope.
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(
      WorkMainPageActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
