/*
 * Fills a presenter's contactsAPI field from a Provider, calling get() once for each injection.
 * The provider is checked for null only by an assert. injectMembers throws NullPointerException
 * for a null target; the static injectContactsAPI makes the same assignment without that check.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsWorkReplyActivityPresent_MembersInjector
        implements MembersInjector<ContactsWorkReplyActivityPresent> {
    private final Provider<ContactsAPI> contactsAPIProvider;

    public ContactsWorkReplyActivityPresent_MembersInjector(
            Provider<ContactsAPI> contactsAPIProvider) {
        assert contactsAPIProvider != null;
        this.contactsAPIProvider = contactsAPIProvider;
    }

    public static MembersInjector<ContactsWorkReplyActivityPresent> create(
            Provider<ContactsAPI> contactsAPIProvider) {
        return new ContactsWorkReplyActivityPresent_MembersInjector(contactsAPIProvider);
    }

    @Override
    public void injectMembers(ContactsWorkReplyActivityPresent instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether repeated injections share one ContactsAPI instance depends only on what the
        // provider returns.
        instance.contactsAPI = contactsAPIProvider.get();
    }

    public static void injectContactsAPI(
            ContactsWorkReplyActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
        instance.contactsAPI = contactsAPIProvider.get();
    }
}
