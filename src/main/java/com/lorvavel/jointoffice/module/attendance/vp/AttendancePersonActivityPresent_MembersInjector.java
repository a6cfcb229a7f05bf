/*
 * Fills the attendanceAPI field of an AttendancePersonActivityPresent from the Provider given at
 * construction. Callers either build an injector with create and call injectMembers, or call the
 * static injectAttendanceAPI with a provider. Each injection calls get on the provider, so whether
 * presenters share one AttendanceAPI depends on that provider.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendancePersonActivityPresent_MembersInjector
    implements MembersInjector<AttendancePersonActivityPresent> {
  private final Provider<AttendanceAPI> attendanceAPIProvider;

  public AttendancePersonActivityPresent_MembersInjector(
      Provider<AttendanceAPI> attendanceAPIProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get.
    assert attendanceAPIProvider != null;
    this.attendanceAPIProvider = attendanceAPIProvider;
  }

  public static MembersInjector<AttendancePersonActivityPresent> create(
      Provider<AttendanceAPI> attendanceAPIProvider) {
    return new AttendancePersonActivityPresent_MembersInjector(attendanceAPIProvider);
  }

  @Override
  public void injectMembers(AttendancePersonActivityPresent instance) {
    // A null instance fails here with an explicit message, before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attendanceAPI = attendanceAPIProvider.get();
  }

  /**
   * With a null instance, the provider's get still runs first, because Java evaluates the right
   * side before it checks the target; the NullPointerException comes at the field write.
   */
  public static void injectAttendanceAPI(
      AttendancePersonActivityPresent instance,
      Provider<AttendanceAPI> attendanceAPIProvider) {
    instance.attendanceAPI = attendanceAPIProvider.get();
  }
}
