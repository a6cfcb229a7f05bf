/*
 * Dagger injector that sets the presenter's package-visible workAPI field from a Provider. Both
 * injectMembers and the static injectWorkAPI assign the field in the same way, but only
 * injectMembers rejects a null instance.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkApprovalActivityPresenter_MembersInjector implements MembersInjector<WorkApprovalActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkApprovalActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {  
    // This check runs only when JVM assertions are enabled. Otherwise a null provider is kept and
    // fails later at get().
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkApprovalActivityPresenter> create(Provider<WorkAPI> workAPIProvider) {  
      return new WorkApprovalActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkApprovalActivityPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get() is called again on every injection.
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(WorkApprovalActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {  
    instance.workAPI = workAPIProvider.get();
  }
}
