/*
 * Sets the presenter's loginAPI field from a provider, either through an instance built by create
 * and its injectMembers, or through the static injectLoginAPI; both call get on the provider each
 * time.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.login.model.LoginAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsChangePhoneActivityPresent_MembersInjector implements MembersInjector<ContactsChangePhoneActivityPresent> {

    public ContactsChangePhoneActivityPresent_MembersInjector(Provider<LoginAPI>loginAPIProvider) {

        // The assert runs only when assertions are enabled; otherwise a null provider fails later,
        // in injectMembers.
        assert loginAPIProvider != null;

        this.loginAPIProvider = loginAPIProvider;
    }

    @Override
    public void injectMembers(ContactsChangePhoneActivityPresent instance) {

        // A null presenter is rejected with an explicit message before the field write.
        if (instance == null) {

            throw new NullPointerException("Cannot inject members into a null reference");

        }
        instance.loginAPI = loginAPIProvider.get();
    }

    public static MembersInjector<ContactsChangePhoneActivityPresent> create(Provider<LoginAPI> loginAPIProvider) {
        return new ContactsChangePhoneActivityPresent_MembersInjector(loginAPIProvider);
    }

    public static void injectLoginAPI(ContactsChangePhoneActivityPresent instance, Provider<LoginAPI> loginAPIProvider) {
        instance.loginAPI = loginAPIProvider.get();
    }

    private final Provider<LoginAPI> loginAPIProvider;
}
