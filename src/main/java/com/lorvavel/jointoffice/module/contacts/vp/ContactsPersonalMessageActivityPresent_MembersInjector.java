/*
 * Sets the workAPI field of ContactsPersonalMessageActivityPresent from a Provider, either through
 * an instance made by create or through the static injectWorkAPI.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import com.lorvavel.jointoffice.module.work.model.WorkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsPersonalMessageActivityPresent_MembersInjector
    implements MembersInjector<ContactsPersonalMessageActivityPresent> {
  private final Provider<WorkAPI> workAPIProvider;

  public ContactsPersonalMessageActivityPresent_MembersInjector(Provider<WorkAPI> workAPIProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is accepted
    // and fails later at get().
    assert workAPIProvider != null;
    this.workAPIProvider = workAPIProvider;
  }

  public static MembersInjector<ContactsPersonalMessageActivityPresent> create(
      Provider<WorkAPI> workAPIProvider) {
    return new ContactsPersonalMessageActivityPresent_MembersInjector(workAPIProvider);
  }

  @Override
  public void injectMembers(ContactsPersonalMessageActivityPresent instance) {
    // Unlike injectWorkAPI, this method rejects a null target explicitly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether it returns a shared instance depends on the
    // provider.
    instance.workAPI = workAPIProvider.get();
  }

  public static void injectWorkAPI(
      ContactsPersonalMessageActivityPresent instance, Provider<WorkAPI> workAPIProvider) {
    instance.workAPI = workAPIProvider.get();
  }
}
