/*
 * Supplies ContactsAPI to Dagger by taking an OkHttpClient from its provider and passing it to
 * ContactsAPIModule.provideServiceAPI; get() caches nothing, so each call asks the module again.
 */
package com.lorvavel.jointoffice.module.contacts.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ContactsAPIModule_ProvideServiceAPIFactory implements Factory<ContactsAPI> {
  private final ContactsAPIModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContactsAPIModule_ProvideServiceAPIFactory(
      ContactsAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null module or provider
    // is stored and fails later in get().
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ContactsAPI get() {
    // A null from provideServiceAPI throws a NullPointerException with this message instead of
    // reaching an injected field.
    return Preconditions.checkNotNull(
        module.provideServiceAPI(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsAPI> create(
      ContactsAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ContactsAPIModule_ProvideServiceAPIFactory(module, okHttpClientProvider);
  }
}
