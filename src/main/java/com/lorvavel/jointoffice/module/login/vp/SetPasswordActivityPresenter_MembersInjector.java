/*
 * Fills SetPasswordActivityPresenter's loginAPI field from a Provider: injectMembers rejects a
 * null instance and calls get on each injection, while the static injectLoginAPI does the same
 * without the null check.
 */
package com.lorvavel.jointoffice.module.login.vp;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivityPresenter_MembersInjector implements MembersInjector<SetPasswordActivityPresenter> {
  private final Provider<LoginAPI> loginAPIProvider;

  public SetPasswordActivityPresenter_MembersInjector(Provider<LoginAPI> loginAPIProvider) {  
    // The assert runs only when the JVM has assertions enabled, so otherwise a null provider can
    // be stored here.
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<SetPasswordActivityPresenter> create(Provider<LoginAPI> loginAPIProvider) {  
      return new SetPasswordActivityPresenter_MembersInjector(loginAPIProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivityPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectLoginAPI(SetPasswordActivityPresenter instance, Provider<LoginAPI> loginAPIProvider) {
    instance.loginAPI = loginAPIProvider.get();
  }
}
