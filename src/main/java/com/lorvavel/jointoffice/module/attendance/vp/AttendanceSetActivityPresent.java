/*
 * Presenter for AttendanceSetActivity that adds nothing to Beam's base lifecycle; its onCreate
 * only passes the view and saved state up to the base class.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class AttendanceSetActivityPresent extends BeamBasePresenter<AttendanceSetActivity> {

    @Override
    protected void onCreate(@NonNull AttendanceSetActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }

}
