/*
 * Presenter attached to AttendanceNewsDetailActivity. On creation it builds a Dagger AttendanceAPI
 * component and injects its messageAPI field.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.attendance.model.AttendanceAPI;
import com.lorvavel.jointoffice.module.attendance.model.DaggerAttendanceAPIModuleComponent;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

public class AttendanceNewsDetailActivityPresent
        extends BeamBasePresenter<AttendanceNewsDetailActivity> {

    private static final String TAG = "AttendanceNewsDetailActivityPresent";

    @Inject
    AttendanceAPI messageAPI;//获取解析适配对象


    @Override
    protected void onCreate(@NonNull AttendanceNewsDetailActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A new component is built on every onCreate, so each presenter instance gets its own
        // injection pass.
        DaggerAttendanceAPIModuleComponent.builder().build().inject(this);
    }


}
