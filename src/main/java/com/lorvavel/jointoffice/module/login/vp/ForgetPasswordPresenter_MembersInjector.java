/*
 * Fills ForgetPasswordPresenter's package-visible loginAPI field from a Dagger Provider. create is
 * the factory for this injector. injectMembers rejects a null presenter with a
 * NullPointerException. The static injectLoginAPI sets the same field without that null check.
 */
package com.lorvavel.jointoffice.module.login.vp;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_MembersInjector implements MembersInjector<ForgetPasswordPresenter> {
  private final Provider<LoginAPI> loginAPIProvider;
  
  public ForgetPasswordPresenter_MembersInjector(Provider<LoginAPI> loginAPIProvider) {
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<ForgetPasswordPresenter> create(
      Provider<LoginAPI> loginAPIProvider) {
    return new ForgetPasswordPresenter_MembersInjector(loginAPIProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether presenters share one LoginAPI depends on
    // the provider's scope.
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectLoginAPI(ForgetPasswordPresenter instance, Provider<LoginAPI> loginAPIProvider) {
    instance.loginAPI = loginAPIProvider.get();
  }
}
