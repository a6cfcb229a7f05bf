/*
 * Dagger factory that supplies MessageAPI. Each get() passes an OkHttpClient from its provider to
 * MessageAPIModule.provideServiceAPI.
 */
package com.lorvavel.jointoffice.module.message.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MessageAPIModule_ProvideServiceAPIFactory implements Factory<MessageAPI> {

    private final MessageAPIModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public MessageAPIModule_ProvideServiceAPIFactory(MessageAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public MessageAPI get() {
        // Throws with this message if the module returns null, because the provides method is not
        // marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideServiceAPI(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageAPI> create(MessageAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new MessageAPIModule_ProvideServiceAPIFactory(module, okHttpClientProvider);
    }
}
