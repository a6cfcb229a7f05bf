/*
 * Dagger factory that turns an OkHttpClient from its provider into an AttendanceAPI by calling
 * AttendanceAPIModule.provideServiceAPI, and does so again on every get() without caching.
 */
package com.lorvavel.jointoffice.module.attendance.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AttendanceAPIModule_ProvideServiceAPIFactory implements Factory<AttendanceAPI> {
	private final AttendanceAPIModule module;
	private final Provider<OkHttpClient> okHttpClientProvider;

	public AttendanceAPIModule_ProvideServiceAPIFactory(AttendanceAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {  
		assert module != null;
		this.module = module;
		assert okHttpClientProvider != null;
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public AttendanceAPI get() {  
		// A null from provideServiceAPI throws NullPointerException with this message instead of
		// being returned. For one shared instance this factory must be wrapped, as the component
		// does with DoubleCheck.
		return Preconditions.checkNotNull(
				module.provideServiceAPI(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AttendanceAPI> create(AttendanceAPIModule module, Provider<OkHttpClient> okHttpClientProvider) {  
		return new AttendanceAPIModule_ProvideServiceAPIFactory(module, okHttpClientProvider);
	}
}
