/*
 * Dagger members injector for AtMyFragmentPresenter: it holds a WorkAPI provider and sets the
 * presenter's workAPI field from it when asked. injectMembers rejects a null instance with a
 * NullPointerException, while the static injectWorkAPI sets the same field without that check.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtMyFragmentPresenter_MembersInjector implements MembersInjector<AtMyFragmentPresenter> {
  private final Provider<WorkAPI> workAPIProvider;

  public AtMyFragmentPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {  
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<AtMyFragmentPresenter> create(Provider<WorkAPI> workAPIProvider) {  
      return new AtMyFragmentPresenter_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(AtMyFragmentPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on the provider for each injection, so whether presenters share one WorkAPI
    // depends on the provider's scope.
    instance.workAPI = workAPIProvider.get();
  }
  
  public static void injectWorkAPI(AtMyFragmentPresenter instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
