/*
 * Presenter paired with the attendance statistics screen through @RequiresPresenter; its onCreate
 * only defers to the base presenter and adds no behaviour.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * Description:考勤统计
 */

public class AttendanceCountActivityPresent extends BeamBasePresenter<AttendanceCountActivity> {
    @Override
    protected void onCreate(@NonNull AttendanceCountActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
