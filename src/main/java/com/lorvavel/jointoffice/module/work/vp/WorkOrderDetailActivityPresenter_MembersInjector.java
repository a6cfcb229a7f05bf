/*
 * Assigns a WorkAPI from a Provider to the workAPI field of a WorkOrderDetailActivityPresenter. It
 * does this either through a MembersInjector instance built by create or through the static
 * injectWorkAPI.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderDetailActivityPresenter_MembersInjector implements MembersInjector<WorkOrderDetailActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkOrderDetailActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {  
    // This check runs only when Java assertions are enabled.
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkOrderDetailActivityPresenter> create(Provider<WorkAPI> workAPIProvider) {  
      return new WorkOrderDetailActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailActivityPresenter instance) {  
    // A null target is rejected before the provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(WorkOrderDetailActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    // Unlike injectMembers, there is no null check on instance here.
    instance.workAPI = workAPIProvider.get();
  }
}
