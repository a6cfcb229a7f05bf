/*
 * Presenter named by MyPrivacyActivity's @RequiresPresenter; its onCreate only calls
 * BeamBasePresenter's version and adds nothing of its own.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MyPrivacyActivityPresent extends BeamBasePresenter<MyPrivacyActivity>{
    @Override
    protected void onCreate(@NonNull MyPrivacyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
