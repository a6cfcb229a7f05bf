/*
 * Dagger members injector that writes the value of a Provider<AttendanceAPI> into
 * AttendanceNewsActivityPresent.messageAPI. Each injection calls get() once, so whether presenters
 * share one AttendanceAPI depends entirely on the provider.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceNewsActivityPresent_MembersInjector
  implements MembersInjector<AttendanceNewsActivityPresent> {
  private final Provider<AttendanceAPI> messageAPIProvider;

  public AttendanceNewsActivityPresent_MembersInjector(Provider<AttendanceAPI> messageAPIProvider) {  
    // This check only takes effect when Java assertions are enabled. Otherwise a null provider is
    // stored and fails on the first injection.
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<AttendanceNewsActivityPresent> create(Provider<AttendanceAPI> messageAPIProvider) {  
      return new AttendanceNewsActivityPresent_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(AttendanceNewsActivityPresent instance) {  
    // A null target is rejected with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((AttendanceNewsActivityPresent) instance).messageAPI = messageAPIProvider.get();
  }

  /**
   * Static form that sets the field without the null check done in injectMembers.
   */
  public static void injectMessageAPI(
      AttendanceNewsActivityPresent instance, Provider<AttendanceAPI> messageAPIProvider) {
    ((AttendanceNewsActivityPresent) instance).messageAPI = messageAPIProvider.get();
  }
}
