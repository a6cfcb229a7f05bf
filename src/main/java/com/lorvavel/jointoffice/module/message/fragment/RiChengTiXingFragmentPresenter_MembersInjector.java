/*
 * Sets the workAPI field of a RiChengTiXingFragmentPresenter from a Provider<WorkAPI>,
 * implementing Dagger's MembersInjector.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiChengTiXingFragmentPresenter_MembersInjector implements MembersInjector<RiChengTiXingFragmentPresenter> {
    private final Provider<WorkAPI> workAPIProvider;

    public RiChengTiXingFragmentPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
        assert workAPIProvider != null;
        this.workAPIProvider = workAPIProvider;
    }

    public static MembersInjector<RiChengTiXingFragmentPresenter> create(Provider<WorkAPI> workAPIProvider) {
        return new RiChengTiXingFragmentPresenter_MembersInjector(workAPIProvider);
    }


    @Override
    public void injectMembers(RiChengTiXingFragmentPresenter instance) {
        // A null instance fails with NullPointerException, but the static injectWorkAPI has no
        // such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called once per injection, so whether presenters share a WorkAPI depends on
            // the provider.
            instance.workAPI = workAPIProvider.get();
        }
    }

    public static void injectWorkAPI(RiChengTiXingFragmentPresenter instance, Provider<WorkAPI> workAPIProvider) {
        instance.workAPI = workAPIProvider.get();
    }
}
