/*
 * Sets the attendanceAPI field of AttendanceListActivityPresent from a Provider. injectMembers
 * rejects a null instance and then assigns whatever the provider returns on that call.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceListActivityPresent_MembersInjector implements MembersInjector<AttendanceListActivityPresent> {
  private final Provider<AttendanceAPI> attendanceAPIProvider;

  public AttendanceListActivityPresent_MembersInjector(Provider<AttendanceAPI> attendanceAPIProvider) {  
    // This check runs only when the JVM has assertions enabled.
    assert attendanceAPIProvider != null;
    this.attendanceAPIProvider = attendanceAPIProvider;
  }

  public static MembersInjector<AttendanceListActivityPresent> create(Provider<AttendanceAPI> attendanceAPIProvider) {  
      return new AttendanceListActivityPresent_MembersInjector(attendanceAPIProvider);
  }

  @Override
  public void injectMembers(AttendanceListActivityPresent instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attendanceAPI = attendanceAPIProvider.get();
  }

  /**
   * Static variant that sets the field without the null check on instance.
   */
  public static void injectAttendanceAPI(AttendanceListActivityPresent instance, Provider<AttendanceAPI> attendanceAPIProvider) {  
    instance.attendanceAPI = attendanceAPIProvider.get();
  }
}
