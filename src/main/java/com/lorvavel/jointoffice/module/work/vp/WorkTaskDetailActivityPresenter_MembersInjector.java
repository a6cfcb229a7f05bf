/*
 * Fills the workAPI field of a WorkTaskDetailActivityPresenter from a Provider<WorkAPI>, either
 * through the MembersInjector returned by create or through the static injectWorkAPI. Every
 * injection calls the provider's get, so any sharing of one WorkAPI comes from the provider.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WorkTaskDetailActivityPresenter_MembersInjector
        implements MembersInjector<WorkTaskDetailActivityPresenter> {
    private final Provider<WorkAPI> workAPIProvider;

    // The assert checks the provider only when assertions are enabled at run time.
    public WorkTaskDetailActivityPresenter_MembersInjector(Provider<WorkAPI> workAPIProvider) {
        assert workAPIProvider != null;
        this.workAPIProvider = workAPIProvider;
    }

    public static MembersInjector<WorkTaskDetailActivityPresenter> create(
            Provider<WorkAPI> workAPIProvider) {
        return new WorkTaskDetailActivityPresenter_MembersInjector(workAPIProvider);
    }

    @Override
    public void injectMembers(WorkTaskDetailActivityPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.workAPI = workAPIProvider.get();
        }
    }

    // Without the null check of injectMembers, a null instance throws NullPointerException at the
    // field write, after get has run.
    public static void injectWorkAPI(
            WorkTaskDetailActivityPresenter instance, Provider<WorkAPI> workAPIProvider) {
        instance.workAPI = workAPIProvider.get();
    }
}
