/*
 * Sets the workAPI field of a WorkNoticeDetailActivityPresenter from a Provider. It does this
 * either through a MembersInjector instance from create or through the static injectWorkAPI
 * helper.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkNoticeDetailActivityPresenter_MembersInjector implements MembersInjector<WorkNoticeDetailActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkNoticeDetailActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {  
    // This check runs only when Java assertions are enabled.
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkNoticeDetailActivityPresenter> create(Provider<WorkAPI> workAPIProvider) {  
      return new WorkNoticeDetailActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkNoticeDetailActivityPresenter instance) {  
    // A null target is rejected with its own NullPointerException message before the provider's
    // get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(WorkNoticeDetailActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    // This calls get() directly, with no null check on instance.
    instance.workAPI = workAPIProvider.get();
  }
}
