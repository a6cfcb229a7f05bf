/*
 * Dagger members injector for AttendanceNewsDetailActivityPresent. It keeps a
 * Provider<AttendanceAPI> and writes provider.get() into the presenter's messageAPI field, once
 * per injection.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceNewsDetailActivityPresent_MembersInjector
  implements MembersInjector<AttendanceNewsDetailActivityPresent> {
  private final Provider<AttendanceAPI> messageAPIProvider;

  public AttendanceNewsDetailActivityPresent_MembersInjector(
    Provider<AttendanceAPI> messageAPIProvider) {
  
    // Enforced only when Java assertions are enabled. Otherwise a null provider is kept and fails
    // on the first get().
    assert messageAPIProvider != null;
    this.messageAPIProvider = messageAPIProvider;
  }

  public static MembersInjector<AttendanceNewsDetailActivityPresent> create(
      Provider<AttendanceAPI> messageAPIProvider) {
  
      return new AttendanceNewsDetailActivityPresent_MembersInjector(messageAPIProvider);
  }

  @Override
  public void injectMembers(AttendanceNewsDetailActivityPresent instance) {
  
    // A null target fails here with an explicit message rather than on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((AttendanceNewsDetailActivityPresent) instance).messageAPI = messageAPIProvider.get();
  }

  /**
   * Static variant that assigns the field directly, without the null check done by injectMembers.
   */
  public static void injectMessageAPI(
      AttendanceNewsDetailActivityPresent instance, Provider<AttendanceAPI> messageAPIProvider) {
    ((AttendanceNewsDetailActivityPresent) instance).messageAPI = messageAPIProvider.get();
  }
}
