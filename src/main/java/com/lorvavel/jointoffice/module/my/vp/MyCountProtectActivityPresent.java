/*
 * Presenter for MyCountProtectActivity whose onCreate just forwards the view and saved state to
 * BeamBasePresenter without further work.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MyCountProtectActivityPresent extends BeamBasePresenter<MyCountProtectActivity> {
    @Override
    protected void onCreate(@NonNull MyCountProtectActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
