/*
 * Dagger MembersInjector that assigns LoginCodeActivityPresenter's package-visible loginAPI field
 * from a Provider, calling get() on each injection.
 */
package com.lorvavel.jointoffice.module.login.vp;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodeActivityPresenter_MembersInjector implements MembersInjector<LoginCodeActivityPresenter> {
  private final Provider<LoginAPI> loginAPIProvider;

  public LoginCodeActivityPresenter_MembersInjector(Provider<LoginAPI> loginAPIProvider) {  
    // The assert only runs when assertions are enabled. Otherwise, a null provider fails later, at
    // get().
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<LoginCodeActivityPresenter> create(Provider<LoginAPI> loginAPIProvider) {  
      return new LoginCodeActivityPresenter_MembersInjector(loginAPIProvider);
  }

  @Override
  public void injectMembers(LoginCodeActivityPresenter instance) {
    // A null instance is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectLoginAPI(LoginCodeActivityPresenter instance, Provider<LoginAPI> loginAPIProvider) {
    // Static form that assigns the field directly, without the null check on instance.
    instance.loginAPI = loginAPIProvider.get();
  }
}
