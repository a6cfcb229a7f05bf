/*
 * Presenter named in MySecurityActivity's RequiresPresenter annotation; its onCreate passes
 * straight to the base class and adds no behaviour.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MySecurityActivityPresent extends BeamBasePresenter<MySecurityActivity> {

    @Override
    protected void onCreate(@NonNull MySecurityActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
