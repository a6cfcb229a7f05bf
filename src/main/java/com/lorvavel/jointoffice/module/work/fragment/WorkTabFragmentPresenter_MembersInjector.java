/*
 * Dagger-generated members injector that sets the presenter's workAPI from a Provider, which is
 * why that field is package-private.
 */
package com.lorvavel.jointoffice.module.work.fragment;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTabFragmentPresenter_MembersInjector
    implements MembersInjector<WorkTabFragmentPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public WorkTabFragmentPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    // Checked only when Java assertions are enabled.
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<WorkTabFragmentPresenter> create(
      Provider<WorkAPI> workAPIProvider) {
    return new WorkTabFragmentPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(WorkTabFragmentPresenter instance) {
    if (instance == null) {
      // Rejects a null presenter before touching its field.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so the presenter receives whatever the provider returns at
    // that moment.
    instance.workAPI = workAPIProvider.get();
  }

  /**
   * Static variant with no null check on instance.
   */
  public static void injectWorkAPI(
      WorkTabFragmentPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
