/*
 * Sets RegisterActivityPresenter's loginAPI from a Provider held since construction. injectMembers
 * rejects a null instance and takes a fresh value from the provider on each call. The static
 * injectLoginAPI does the same assignment with a provider passed by the caller, but without the
 * null check.
 */
package com.lorvavel.jointoffice.module.login.vp;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityPresenter_MembersInjector implements MembersInjector<RegisterActivityPresenter> {
  private final Provider<LoginAPI> loginAPIProvider;

  public RegisterActivityPresenter_MembersInjector(Provider<LoginAPI> loginAPIProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider would surface at
    // the first injection.
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<RegisterActivityPresenter> create(Provider<LoginAPI> loginAPIProvider) {  
      return new RegisterActivityPresenter_MembersInjector(loginAPIProvider);
  }

  @Override
  public void injectMembers(RegisterActivityPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectLoginAPI(RegisterActivityPresenter instance, Provider<LoginAPI> loginAPIProvider) {  
    instance.loginAPI = loginAPIProvider.get();
  }
}
