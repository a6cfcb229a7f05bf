/*
 * Fills the workAPI field of a WorkShareDetailActivityPresenter from a Provider<WorkAPI>, through
 * the MembersInjector returned by create or through the static injectWorkAPI. The provider's get
 * runs on every injection, so the provider decides whether presenters share one WorkAPI.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WorkShareDetailActivityPresenter_MembersInjector
        implements MembersInjector<WorkShareDetailActivityPresenter> {
    private final Provider<WorkAPI> workAPIProvider;

    // The null check on the provider takes effect only when Java assertions are enabled.
    public WorkShareDetailActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
        assert workAPIProvider != null;
        this.workAPIProvider = workAPIProvider;
    }

    public static MembersInjector<WorkShareDetailActivityPresenter> create(
            Provider<WorkAPI> workAPIProvider) {
        return new WorkShareDetailActivityPresenter_MembersInjector(workAPIProvider);
    }

    @Override
    public void injectMembers(WorkShareDetailActivityPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.workAPI = workAPIProvider.get();
        }
    }

    // No null check: a null instance throws NullPointerException at the field write, after get has
    // already been called.
    public static void injectWorkAPI(
            WorkShareDetailActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
        instance.workAPI = workAPIProvider.get();
    }
}
