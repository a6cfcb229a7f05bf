/*
 * Fills MyGuanZhuFragmentPresenter's workAPI field from a Provider, taking a new value from the
 * provider on each injection; it is reached through the injection call in the presenter's
 * onCreate.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGuanZhuFragmentPresenter_MembersInjector implements MembersInjector<MyGuanZhuFragmentPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public MyGuanZhuFragmentPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {  
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<MyGuanZhuFragmentPresenter> create(Provider<WorkAPI> workAPIProvider) {  
      return new MyGuanZhuFragmentPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(MyGuanZhuFragmentPresenter instance) {  
    // A null target is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  /**
   * Static form that sets the field directly, without checking instance for null.
   */
  public static void injectWorkAPI(MyGuanZhuFragmentPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
