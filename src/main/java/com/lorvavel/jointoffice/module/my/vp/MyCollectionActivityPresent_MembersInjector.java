/*
 * Sets the myAPI field of MyCollectionActivityPresent from a Provider. The constructor keeps the
 * provider. injectMembers rejects a null instance with NullPointerException and then calls get()
 * once. injectMyAPI does the same for a given instance and provider, without the null check.
 */
package com.lorvavel.jointoffice.module.my.vp;

import com.lorvavel.jointoffice.module.my.model.MyAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionActivityPresent_MembersInjector implements MembersInjector<MyCollectionActivityPresent> {
  private final Provider<MyAPI> myAPIProvider;

  public MyCollectionActivityPresent_MembersInjector(Provider<MyAPI> myAPIProvider) {  

    assert myAPIProvider != null;
    this.myAPIProvider = myAPIProvider;
  }

  public static MembersInjector<MyCollectionActivityPresent> create(Provider<MyAPI> myAPIProvider) {  
      return new MyCollectionActivityPresent_MembersInjector(myAPIProvider);
  }

  @Override
  public void injectMembers(MyCollectionActivityPresent instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider alone decides whether presenters share
    // one MyAPI.
    instance.myAPI = myAPIProvider.get();
  }

  public static void injectMyAPI(MyCollectionActivityPresent instance, Provider<MyAPI> myAPIProvider) {
    instance.myAPI = myAPIProvider.get();
  }
}
