/*
 * Fills the contactsAPI field of a WorkSearchActivityPresent from a Provider<ContactsAPI>, through
 * the MembersInjector returned by create or through the static injectContactsAPI. Every injection
 * calls get on the provider, so instance sharing is decided by the provider.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WorkSearchActivityPresent_MembersInjector
        implements MembersInjector<WorkSearchActivityPresent> {
    private final Provider<ContactsAPI> contactsAPIProvider;

    // The assert guards against a null provider only when assertions are enabled at run time.
    public WorkSearchActivityPresent_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {
        assert contactsAPIProvider != null;
        this.contactsAPIProvider = contactsAPIProvider;
    }

    public static MembersInjector<WorkSearchActivityPresent> create(
            Provider<ContactsAPI> contactsAPIProvider) {
        return new WorkSearchActivityPresent_MembersInjector(contactsAPIProvider);
    }

    @Override
    public void injectMembers(WorkSearchActivityPresent instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.contactsAPI = contactsAPIProvider.get();
        }
    }

    // Skips the null check of injectMembers; with a null instance the provider's get still runs
    // before the field write throws NullPointerException.
    public static void injectContactsAPI(
            WorkSearchActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
        instance.contactsAPI = contactsAPIProvider.get();
    }
}
