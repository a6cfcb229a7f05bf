/*
 * Presenter for MyMainPageActivity that only forwards onCreate to Beam's base presenter, adding no
 * state or logic.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MyMainPageActivityPresent extends BeamBasePresenter<MyMainPageActivity> {
    @Override
    protected void onCreate(@NonNull MyMainPageActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
