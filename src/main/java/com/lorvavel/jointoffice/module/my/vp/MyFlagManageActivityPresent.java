/*
 * Presenter for MyFlagManageActivity, attached through that activity's RequiresPresenter
 * annotation. Its onCreate only defers to BeamBasePresenter.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MyFlagManageActivityPresent extends BeamBasePresenter<MyFlagManageActivity> {

    @Override
    protected void onCreate(@NonNull MyFlagManageActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
