/*
 * Sets the presenter's workAPI from a Provider, calling get() on each injection. The static
 * injectWorkAPI does the same for a given instance, without the null check.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScheduleActivityPresenter_MembersInjector implements MembersInjector<MyScheduleActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;
  public MyScheduleActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {  
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  @Override
  public void injectMembers(MyScheduleActivityPresenter instance) {
    // Injecting into null fails here with a NullPointerException naming the problem, rather than
    // at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  public static MembersInjector<MyScheduleActivityPresenter> create(Provider<WorkAPI> workAPIProvider) {  
      return new MyScheduleActivityPresenter_MembersInjector(workAPIProvider);
  }

  public static void injectWorkAPI(MyScheduleActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
