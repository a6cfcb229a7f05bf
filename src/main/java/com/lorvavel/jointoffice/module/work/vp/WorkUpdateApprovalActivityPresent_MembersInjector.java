/*
 * Sets a presenter's workAPI field from a Provider, asking the Provider for a fresh value on each
 * injection.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkUpdateApprovalActivityPresent_MembersInjector implements MembersInjector<WorkUpdateApprovalActivityPresent> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkUpdateApprovalActivityPresent_MembersInjector(Provider<WorkAPI> workAPIProvider) {  
    // assert only runs with assertions enabled; otherwise a null provider is stored and fails
    // later inside injectMembers.
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkUpdateApprovalActivityPresent> create(Provider<WorkAPI> workAPIProvider) {  
      return new WorkUpdateApprovalActivityPresent_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkUpdateApprovalActivityPresent instance) {  
    // A null instance is rejected with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  /**
   * Static form that takes the provider per call and does no null check on instance.
   */
  public static void injectWorkAPI(WorkUpdateApprovalActivityPresent instance, Provider<WorkAPI> workAPIProvider) {  
    instance.workAPI = workAPIProvider.get();
  }
}
