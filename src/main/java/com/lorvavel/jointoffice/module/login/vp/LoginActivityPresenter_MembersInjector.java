/*
 * Sets the package-private loginAPI field of LoginActivityPresenter from a Provider. Both
 * injectMembers and the static injectLoginAPI call get() once per injection and assign the result.
 */
package com.lorvavel.jointoffice.module.login.vp;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityPresenter_MembersInjector implements MembersInjector<LoginActivityPresenter> {
  private final Provider<LoginAPI> loginAPIProvider;

  public LoginActivityPresenter_MembersInjector(Provider<LoginAPI> loginAPIProvider) {
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<LoginActivityPresenter> create(Provider<LoginAPI> loginAPIProvider) {
    return new LoginActivityPresenter_MembersInjector(loginAPIProvider);
  }

  @Override
  public void injectMembers(LoginActivityPresenter instance) {
    // Only injectMembers rejects a null instance with an explicit NullPointerException;
    // injectLoginAPI does not check for null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectLoginAPI(
      LoginActivityPresenter instance, Provider<LoginAPI> loginAPIProvider) {
    instance.loginAPI = loginAPIProvider.get();
  }
}
