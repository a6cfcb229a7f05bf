/*
 * Sets MyFragment's loginAPI from a Provider, either through an instance holding the provider or
 * through the static injectLoginAPI, which takes the provider per call.
 */
package com.lorvavel.jointoffice.module.index;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<LoginAPI> loginAPIProvider;

  public MyFragment_MembersInjector(Provider<LoginAPI> loginAPIProvider) {  
    // The assert only runs with assertions enabled; otherwise a null provider is stored and fails
    // with a NullPointerException on the first get() in injectMembers.
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<LoginAPI> loginAPIProvider) {  
    return new MyFragment_MembersInjector(loginAPIProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {  
    // A null fragment is rejected with a clear message before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectLoginAPI(MyFragment instance, Provider<LoginAPI> loginAPIProvider) {  
    instance.loginAPI = loginAPIProvider.get();
  }
}
