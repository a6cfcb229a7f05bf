/*
 * Produces a LoginAPI by taking a client from the OkHttpClient provider and passing it to
 * LoginAPIModule.provideServiceAPI. Every get repeats both steps, so caching comes only from the
 * DoubleCheck wrapper that DaggerLoginAPIModuleComponent places around this factory.
 */
package com.lorvavel.jointoffice.module.login.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LoginAPIModule_ProvideServiceAPIFactory implements Factory<LoginAPI> {
  private final LoginAPIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public LoginAPIModule_ProvideServiceAPIFactory(
      LoginAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts run only with assertions enabled. Without them, a null module is accepted here
    // and fails later inside get.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LoginAPI get() {
    // If provideServiceAPI returns null, this throws a NullPointerException carrying the message
    // below instead of handing null to presenters.
    return Preconditions.checkNotNull(
        module.provideServiceAPI(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on every call and holds both arguments without copying them.
   */
  public static Factory<LoginAPI> create(
      LoginAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new LoginAPIModule_ProvideServiceAPIFactory(module, okHttpClientProvider);
  }
}
