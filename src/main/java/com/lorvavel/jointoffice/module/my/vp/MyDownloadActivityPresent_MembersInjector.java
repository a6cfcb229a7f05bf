/*
 * Dagger members injector that fills MyDownloadActivityPresent.myAPI from a Provider. The provider
 * is queried again on each injection, so the instance it returns depends on how that provider is
 * scoped.
 */
package com.lorvavel.jointoffice.module.my.vp;

import com.lorvavel.jointoffice.module.my.model.MyAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadActivityPresent_MembersInjector implements MembersInjector<MyDownloadActivityPresent> {
  private final Provider<MyAPI> myAPIProvider;

  public MyDownloadActivityPresent_MembersInjector(Provider<MyAPI> myAPIProvider) {  
    // This check only runs when Java assertions are enabled; otherwise a null provider is accepted
    // here and fails at the first injection.
    assert myAPIProvider != null;
    this.myAPIProvider = myAPIProvider;
  }

  public static MembersInjector<MyDownloadActivityPresent> create(
      Provider<MyAPI> myAPIProvider) {  
    return new MyDownloadActivityPresent_MembersInjector(myAPIProvider);
  }

  @Override
  public void injectMembers(MyDownloadActivityPresent instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myAPI = myAPIProvider.get();
  }

  /**
   * Static form that takes the provider per call; unlike injectMembers it does not check the
   * instance for null before assigning.
   */
  public static void injectMyAPI(
      MyDownloadActivityPresent instance, Provider<MyAPI> myAPIProvider) {  
    instance.myAPI = myAPIProvider.get();
  }
}
