/*
 * Copies an AttendanceAPI from a Provider into an AttendanceTeamFragmentPresenter's attendanceAPI
 * field, either through the MembersInjector method or through the static helper.
 */
package com.lorvavel.jointoffice.module.attendance.fragment;

import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceTeamFragmentPresenter_MembersInjector implements MembersInjector<AttendanceTeamFragmentPresenter> {
	private final Provider<AttendanceAPI> attendanceAPIProvider;
  public AttendanceTeamFragmentPresenter_MembersInjector(Provider<AttendanceAPI> attendanceAPIProvider) {  
    // The assert is only checked when assertions are enabled at runtime.
    assert attendanceAPIProvider != null;
    this.attendanceAPIProvider = attendanceAPIProvider;
  }

  public static MembersInjector<AttendanceTeamFragmentPresenter> create(Provider<AttendanceAPI> attendanceAPIProvider) {  
      return new AttendanceTeamFragmentPresenter_MembersInjector(attendanceAPIProvider);
  }

@Override
  public void injectMembers(AttendanceTeamFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; the component's memoized provider gives the same instance
    // every time.
    instance.attendanceAPI = attendanceAPIProvider.get();
  }
  
  /**
   * Has no null check, so a null instance fails on the field write with a plain
   * NullPointerException.
   */
  public static void injectAttendanceAPI(AttendanceTeamFragmentPresenter instance, Provider<AttendanceAPI> attendanceAPIProvider) {
    instance.attendanceAPI = attendanceAPIProvider.get();
  }
}
