/*
 * Dagger factory that builds a LabelAPI by passing an OkHttpClient, fetched from its provider, to
 * LabelAPIModule.provideServiceAPI. It does no caching of its own; the component wraps it in
 * DoubleCheck so the module method runs once per component.
 */
package com.lorvavel.jointoffice.view.labelhttp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LabelAPIModule_ProvideServiceAPIFactory implements Factory<LabelAPI> {
  private final LabelAPIModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public LabelAPIModule_ProvideServiceAPIFactory(LabelAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LabelAPI get() {  
    // Each call fetches the client first and then calls the module; a null result from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideServiceAPI(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LabelAPI> create(LabelAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    return new LabelAPIModule_ProvideServiceAPIFactory(module, okHttpClientProvider);
  }
}
