/*
 * Sets loginAPI on a ReportTheLossOperationPresenter from a Provider, either through an injector
 * instance or through the static injectLoginAPI.
 */
package com.lorvavel.jointoffice.module.login.vp;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportTheLossOperationPresenter_MembersInjector implements MembersInjector<ReportTheLossOperationPresenter> {
  private final Provider<LoginAPI> loginAPIProvider;

  public ReportTheLossOperationPresenter_MembersInjector(Provider<LoginAPI> loginAPIProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider surfaces only at
    // the first get.
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  @SuppressWarnings("unchecked")
  @Override public void injectMembers(ReportTheLossOperationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so each presenter receives whatever the provider returns
    // at that moment.
    instance.loginAPI = loginAPIProvider.get();
  }

  public static MembersInjector<ReportTheLossOperationPresenter> create(Provider<LoginAPI> loginAPIProvider) {
    return new ReportTheLossOperationPresenter_MembersInjector(loginAPIProvider);
  }

  @SuppressWarnings("unchecked")
  public static void injectLoginAPI(ReportTheLossOperationPresenter instance, Provider<LoginAPI> loginAPIProvider) {
    instance.loginAPI = loginAPIProvider.get();
  }
}
