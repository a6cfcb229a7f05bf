/*
 * Sets YiPiFuShenPiActivityPresenter's workAPI field from a Provider. create builds an injector
 * around the provider. injectMembers throws on a null presenter, then assigns provider.get(). The
 * static injectWorkAPI assigns in the same way but has no null check. Every injection asks the
 * provider again, so the provider decides whether presenters share one WorkAPI.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YiPiFuShenPiActivityPresenter_MembersInjector
    implements MembersInjector<YiPiFuShenPiActivityPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public YiPiFuShenPiActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    // The assert is checked only with assertions enabled; otherwise a null provider fails at the
    // first injection.
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<YiPiFuShenPiActivityPresenter> create(
      Provider<WorkAPI> workAPIProvider) {
    return new YiPiFuShenPiActivityPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(YiPiFuShenPiActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(
      YiPiFuShenPiActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
