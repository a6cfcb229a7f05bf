/*
 * Fills the single @Inject field contactsAPI of ContactsDepartMemberActivityPresent from a
 * Provider, either through injectMembers or through the static injectContactsAPI. Each call stores
 * whatever the Provider's get() returns at that moment.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDepartMemberActivityPresent_MembersInjector
    implements MembersInjector<ContactsDepartMemberActivityPresent> {
  private final Provider<ContactsAPI> contactsAPIProvider;

  public ContactsDepartMemberActivityPresent_MembersInjector(
      Provider<ContactsAPI> contactsAPIProvider) {  
    // Checked only when assertions are enabled; otherwise a null Provider fails at get() in
    // injectMembers.
    assert contactsAPIProvider != null;
    this.contactsAPIProvider = contactsAPIProvider;
  }

  public static MembersInjector<ContactsDepartMemberActivityPresent> create(
      Provider<ContactsAPI> contactsAPIProvider) {  
    return new ContactsDepartMemberActivityPresent_MembersInjector(contactsAPIProvider);
  }

  @Override
  public void injectMembers(ContactsDepartMemberActivityPresent instance) {
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.contactsAPI = contactsAPIProvider.get();
  }

  public static void injectContactsAPI(
      ContactsDepartMemberActivityPresent instance, Provider<ContactsAPI> contactsAPIProvider) {
    // Unlike injectMembers, this helper does not check instance for null.
    instance.contactsAPI = contactsAPIProvider.get();
  }
}
