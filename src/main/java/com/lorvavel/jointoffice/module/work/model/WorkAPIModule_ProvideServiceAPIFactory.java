/*
 * Supplies WorkAPI instances for injection: get() takes an OkHttpClient from the held provider and
 * passes it to the module's provideServiceAPI, and the static create builds the factory from both.
 */
package com.lorvavel.jointoffice.module.work.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WorkAPIModule_ProvideServiceAPIFactory implements Factory<WorkAPI> {
  private final WorkAPIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public WorkAPIModule_ProvideServiceAPIFactory(
      WorkAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WorkAPI get() {
    // A null result from provideServiceAPI throws here with this message instead of being
    // injected, and each get call goes through the module again.
    return Preconditions.checkNotNull(
        module.provideServiceAPI(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkAPI> create(
      WorkAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new WorkAPIModule_ProvideServiceAPIFactory(module, okHttpClientProvider);
  }
}
