package com.lorvavel.jointoffice.module.core.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OKHttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OKHttpModule module;

  public OKHttpModule_ProvideOkHttpClientFactory(OKHttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(OKHttpModule module) {
    return new OKHttpModule_ProvideOkHttpClientFactory(module);
  }
}
