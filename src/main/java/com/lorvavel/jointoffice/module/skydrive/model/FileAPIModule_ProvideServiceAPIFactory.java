/*
 * Produces a FileAPI by passing a client from the OkHttpClient provider into
 * FileAPIModule.provideServiceAPI. It caches nothing itself; the component wraps it in DoubleCheck
 * to get a single instance.
 */
package com.lorvavel.jointoffice.module.skydrive.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileAPIModule_ProvideServiceAPIFactory implements Factory<FileAPI> {
  private final FileAPIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public FileAPIModule_ProvideServiceAPIFactory(
      FileAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FileAPI get() {
    // A null from provideServiceAPI becomes a NullPointerException with this message, instead of a
    // null FileAPI reaching the presenters.
    return Preconditions.checkNotNull(
        module.provideServiceAPI(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileAPI> create(
      FileAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new FileAPIModule_ProvideServiceAPIFactory(module, okHttpClientProvider);
  }
}
