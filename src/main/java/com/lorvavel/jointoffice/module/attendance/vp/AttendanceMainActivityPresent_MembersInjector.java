/*
 * Fills the presenter's attendanceAPI field from a provider, either through injectMembers, which
 * rejects a null instance, or through the static injectAttendanceAPI, which has no null check.
 * Each call asks the provider for a value, so whether instances are shared depends on the
 * provider.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceMainActivityPresent_MembersInjector
        implements MembersInjector<AttendanceMainActivityPresent> {
    private final Provider<AttendanceAPI> attendanceAPIProvider;

    public AttendanceMainActivityPresent_MembersInjector(
            Provider<AttendanceAPI> attendanceAPIProvider) {
        // This check runs only when Java assertions are enabled.
        assert attendanceAPIProvider != null;
        this.attendanceAPIProvider = attendanceAPIProvider;
    }

    public static MembersInjector<AttendanceMainActivityPresent> create(
            Provider<AttendanceAPI> attendanceAPIProvider) {
        return new AttendanceMainActivityPresent_MembersInjector(attendanceAPIProvider);
    }

    @Override
    public void injectMembers(AttendanceMainActivityPresent instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is package-private, which lets this class assign it directly.
        instance.attendanceAPI = attendanceAPIProvider.get();
    }

    public static void injectAttendanceAPI(
            AttendanceMainActivityPresent instance,
            Provider<AttendanceAPI> attendanceAPIProvider) {
        instance.attendanceAPI = attendanceAPIProvider.get();
    }
}
