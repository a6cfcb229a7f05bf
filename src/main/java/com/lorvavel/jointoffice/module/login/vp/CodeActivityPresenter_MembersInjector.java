/*
 * Sets CodeActivityPresenter.loginAPI from a Provider. injectMembers rejects a null instance with
 * a NullPointerException and calls get() on each injection. The static injectLoginAPI makes the
 * same assignment without the null check.
 */
package com.lorvavel.jointoffice.module.login.vp;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeActivityPresenter_MembersInjector implements MembersInjector<CodeActivityPresenter> {
  private final Provider<LoginAPI> loginAPIProvider;

  public CodeActivityPresenter_MembersInjector(Provider<LoginAPI> loginAPIProvider) {  
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<CodeActivityPresenter> create(Provider<LoginAPI> loginAPIProvider) {  
      return new CodeActivityPresenter_MembersInjector(loginAPIProvider);
  }

  @Override
  public void injectMembers(CodeActivityPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginAPI = loginAPIProvider.get();
  }

  public static void injectLoginAPI(CodeActivityPresenter instance, Provider<LoginAPI> loginAPIProvider) {  
    instance.loginAPI = loginAPIProvider.get();
  }
}
