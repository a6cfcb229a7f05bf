/*
 * Fills the presenter's attendanceAPI field from a Provider. create wraps the provider in a new
 * injector, and injectMembers rejects a null presenter before assigning the provider's value. The
 * static injectAttendanceAPI assigns the same field without the null check.
 */
package com.lorvavel.jointoffice.module.attendance.fragment;

import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceMyFragmentPresenter_MembersInjector
        implements MembersInjector<AttendanceMyFragmentPresenter> {
  private final Provider<AttendanceAPI> attendanceAPIProvider;

  public AttendanceMyFragmentPresenter_MembersInjector(
      Provider<AttendanceAPI> attendanceAPIProvider) {
    // A Java assert only runs when assertions are enabled, so otherwise a null provider is stored
    // and fails later at get().
    assert attendanceAPIProvider != null;
    this.attendanceAPIProvider = attendanceAPIProvider;
  }

  public static MembersInjector<AttendanceMyFragmentPresenter> create(
      Provider<AttendanceAPI> attendanceAPIProvider) {
    return new AttendanceMyFragmentPresenter_MembersInjector(attendanceAPIProvider);
  }

  @Override
  public void injectMembers(AttendanceMyFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether presenters share one AttendanceAPI depends on
    // the provider's scope.
    instance.attendanceAPI = attendanceAPIProvider.get();
  }

  public static void injectAttendanceAPI(
      AttendanceMyFragmentPresenter instance, Provider<AttendanceAPI> attendanceAPIProvider) {
    instance.attendanceAPI = attendanceAPIProvider.get();
  }
}
