/*
 * Dagger members injector that assigns the package-visible workAPI field of a
 * ZhiLingTiXingFragmentPresenter from a Provider. injectMembers rejects a null instance with a
 * NullPointerException. The static injectWorkAPI does the same assignment without that check.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiLingTiXingFragmentPresenter_MembersInjector
        implements MembersInjector<ZhiLingTiXingFragmentPresenter> {
    /**
     * Asked for a value on every injection, so whether presenters share one WorkAPI depends on
     * this provider.
     */
    private final Provider<WorkAPI> workAPIProvider;

    public ZhiLingTiXingFragmentPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, at
        // get().
        assert workAPIProvider != null;
        this.workAPIProvider = workAPIProvider;
    }

    public static MembersInjector<ZhiLingTiXingFragmentPresenter> create(
            Provider<WorkAPI> workAPIProvider) {
        return new ZhiLingTiXingFragmentPresenter_MembersInjector(workAPIProvider);
    }

    @Override
    public void injectMembers(ZhiLingTiXingFragmentPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.workAPI = workAPIProvider.get();
    }

    public static void injectWorkAPI(
            ZhiLingTiXingFragmentPresenter instance, Provider<WorkAPI> workAPIProvider) {
        instance.workAPI = workAPIProvider.get();
    }
}
