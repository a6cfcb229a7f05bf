/*
 * Writes a WorkAPI taken from a Provider into a WorkNewScheduleActivityPresenter's workAPI field,
 * either through injectMembers on an injector made by create or through the static injectWorkAPI.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkNewScheduleActivityPresenter_MembersInjector
    implements MembersInjector<WorkNewScheduleActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkNewScheduleActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkNewScheduleActivityPresenter> create(
      Provider<WorkAPI> workAPIProvider) {
    return new WorkNewScheduleActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkNewScheduleActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() anew, so whether two presenters share one WorkAPI depends on how
    // the provider is scoped.
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(
      WorkNewScheduleActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
