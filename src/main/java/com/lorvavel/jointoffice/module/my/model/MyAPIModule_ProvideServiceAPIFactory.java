/*
 * Supplies MyAPI by passing a client from okHttpClientProvider to MyAPIModule.provideServiceAPI.
 */
package com.lorvavel.jointoffice.module.my.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MyAPIModule_ProvideServiceAPIFactory implements Factory<MyAPI> {
  private final MyAPIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MyAPIModule_ProvideServiceAPIFactory(
      MyAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Fetches a client on every call and caches nothing. If provideServiceAPI returns null,
   * checkNotNull throws NullPointerException with the message below.
   */
  @Override
  public MyAPI get() {
    return Preconditions.checkNotNull(
        module.provideServiceAPI(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component, which wraps the result in DoubleCheck so get runs at most
   * once there.
   */
  public static Factory<MyAPI> create(
      MyAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new MyAPIModule_ProvideServiceAPIFactory(module, okHttpClientProvider);
  }
}
