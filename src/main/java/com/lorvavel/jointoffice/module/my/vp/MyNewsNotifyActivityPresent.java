/*
 * Presenter named by MyNewsNotifyActivity's @RequiresPresenter; its onCreate only defers to
 * BeamBasePresenter and adds no behaviour.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MyNewsNotifyActivityPresent  extends BeamBasePresenter<MyNewsNotifyActivity>{
    @Override
    protected void onCreate(@NonNull MyNewsNotifyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
