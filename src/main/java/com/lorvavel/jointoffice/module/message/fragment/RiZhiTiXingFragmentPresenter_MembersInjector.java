/*
 * Dagger members injector that sets the package-visible workAPI field of a
 * RiZhiTiXingFragmentPresenter from a Provider. create wraps a provider, injectMembers fills a
 * given instance and rejects null, and the static injectWorkAPI does the same assignment without
 * the null check.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiZhiTiXingFragmentPresenter_MembersInjector
        implements MembersInjector<RiZhiTiXingFragmentPresenter> {
    private final Provider<WorkAPI> workAPIProvider;

    public RiZhiTiXingFragmentPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
        assert workAPIProvider != null;
        this.workAPIProvider = workAPIProvider;
    }

    public static MembersInjector<RiZhiTiXingFragmentPresenter> create(
            Provider<WorkAPI> workAPIProvider) {
        return new RiZhiTiXingFragmentPresenter_MembersInjector(workAPIProvider);
    }

    @Override
    public void injectMembers(RiZhiTiXingFragmentPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each injection, so whether presenters share one WorkAPI
        // depends on the provider's scope.
        instance.workAPI = workAPIProvider.get();
    }

    public static void injectWorkAPI(
            RiZhiTiXingFragmentPresenter instance, Provider<WorkAPI> workAPIProvider) {
        instance.workAPI = workAPIProvider.get();
    }
}
