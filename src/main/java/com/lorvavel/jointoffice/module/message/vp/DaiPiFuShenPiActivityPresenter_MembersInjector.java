/*
 * Assigns a WorkAPI to DaiPiFuShenPiActivityPresenter's workAPI field. create wraps a Provider in
 * a new injector. injectMembers rejects a null presenter and then stores provider.get(). The
 * static injectWorkAPI makes the same assignment without the null check. Every injection asks the
 * provider again, so whether presenters share one WorkAPI is up to the provider.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaiPiFuShenPiActivityPresenter_MembersInjector
    implements MembersInjector<DaiPiFuShenPiActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public DaiPiFuShenPiActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces at the
    // first injection.
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<DaiPiFuShenPiActivityPresenter> create(
      Provider<WorkAPI> workAPIProvider) {
    return new DaiPiFuShenPiActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(DaiPiFuShenPiActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(
      DaiPiFuShenPiActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
