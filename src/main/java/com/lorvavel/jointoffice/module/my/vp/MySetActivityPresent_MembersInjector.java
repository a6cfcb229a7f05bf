/*
 * Sets MySetActivityPresent's myAPI field from a Provider, calling get() once per injection.
 */
package com.lorvavel.jointoffice.module.my.vp;

import com.lorvavel.jointoffice.module.my.model.MyAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySetActivityPresent_MembersInjector implements MembersInjector<MySetActivityPresent> {
  private final Provider<MyAPI> myAPIProvider;

  public MySetActivityPresent_MembersInjector(Provider<MyAPI> myAPIProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails later
    // at get().
    assert myAPIProvider != null;
    this.myAPIProvider = myAPIProvider;
  }

  public static MembersInjector<MySetActivityPresent> create(Provider<MyAPI> myAPIProvider) {
    return new MySetActivityPresent_MembersInjector(myAPIProvider);
  }

  @Override
  public void injectMembers(MySetActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myAPI = myAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check instance for null.
   */
  public static void injectMyAPI(MySetActivityPresent instance, Provider<MyAPI> myAPIProvider) {
    instance.myAPI = myAPIProvider.get();
  }
}
