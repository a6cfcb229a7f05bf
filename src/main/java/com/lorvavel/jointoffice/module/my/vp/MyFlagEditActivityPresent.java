/*
 * Presenter for MyFlagEditActivity that only runs the base onCreate; the activity handles loading,
 * saving and deleting itself.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MyFlagEditActivityPresent extends BeamBasePresenter<MyFlagEditActivity> {

    @Override
    protected void onCreate(@NonNull MyFlagEditActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }

}
