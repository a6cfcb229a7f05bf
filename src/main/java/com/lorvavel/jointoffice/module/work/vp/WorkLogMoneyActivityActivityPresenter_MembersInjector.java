/*
 * Sets the workAPI field of a WorkLogMoneyActivityActivityPresenter from a Provider, through the
 * injector built by create or through the static injectWorkAPI.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkLogMoneyActivityActivityPresenter_MembersInjector implements MembersInjector<WorkLogMoneyActivityActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkLogMoneyActivityActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    // The assert only checks when Java assertions are enabled; without them a null provider is
    // stored and fails at the first injection.
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkLogMoneyActivityActivityPresenter> create(Provider<WorkAPI> workAPIProvider) {
    return new WorkLogMoneyActivityActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkLogMoneyActivityActivityPresenter instance) {
    // A null presenter is rejected with a message; injectWorkAPI has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(WorkLogMoneyActivityActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
