/*
 * Dagger members injector that sets NewDayPlanActivityPresenter's workAPI field from a Provider.
 * injectMembers rejects a null presenter with NullPointerException and takes a value from the
 * provider on each call. The static injectWorkAPI makes the same assignment without the null
 * check.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

// 注入模块
public final class NewDayPlanActivityPresenter_MembersInjector implements MembersInjector<NewDayPlanActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public NewDayPlanActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {  
    // This check runs only when JVM assertions are enabled; otherwise a null provider surfaces
    // later, in injectMembers.
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<NewDayPlanActivityPresenter> create(Provider<WorkAPI> workAPIProvider) {
    return new NewDayPlanActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(NewDayPlanActivityPresenter instance) {    
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }
  
  //注入workAPI
  public static void injectWorkAPI(NewDayPlanActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {    
    instance.workAPI = workAPIProvider.get();
  }
}
