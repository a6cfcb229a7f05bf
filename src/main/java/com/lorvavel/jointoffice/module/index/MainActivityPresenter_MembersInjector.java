/*
 * Sets the loginAPI field of MainActivityPresenter from a Provider. The instance method rejects a
 * null presenter with a NullPointerException, while the static injectLoginAPI assigns without that
 * check. Both call get() on the provider once per injection.
 */
package com.lorvavel.jointoffice.module.index;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector
    implements MembersInjector<MainActivityPresenter> {
  private final Provider<LoginAPI> loginAPIProvider;

  public MainActivityPresenter_MembersInjector(Provider<LoginAPI> loginAPIProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(Provider<LoginAPI> loginAPIProvider) {
    return new MainActivityPresenter_MembersInjector(loginAPIProvider);
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectLoginAPI(
      MainActivityPresenter instance, Provider<LoginAPI> loginAPIProvider) {
    instance.loginAPI = loginAPIProvider.get();
  }
}
