/*
 * Presenter that MyAboutActivity's annotation selects; its onCreate only passes the view and saved
 * state to the base class.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MyAboutActivityPresent extends BeamBasePresenter<MyAboutActivity> {

    @Override
    protected void onCreate(@NonNull MyAboutActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

    }
}
