/*
 * Fills the contactsAPI field of ContactsCommentRizhiActivityPresent from a Provider.
 * injectMembers takes a fresh value from the stored provider on each call. The static
 * injectContactsAPI does the same with a provider the caller passes in.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsCommentRizhiActivityPresent_MembersInjector implements MembersInjector<ContactsCommentRizhiActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public ContactsCommentRizhiActivityPresent_MembersInjector(Provider<ContactsAPI> contactsAPIProvider) {  
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ContactsCommentRizhiActivityPresent> create(Provider<ContactsAPI> contactsAPIProvider) {
    return new ContactsCommentRizhiActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactsCommentRizhiActivityPresent instance) {  
    // The null check applies only to this path; injectContactsAPI writes the field directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.contactsAPI = contactsAPIProvider.get();  
  }

  public static void injectContactsAPI(ContactsCommentRizhiActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
