/*
 * Presenter that Beam pairs with FilesMyManageActivity; its onCreate only hands the view and saved
 * state to the base presenter.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class FilesMyManageActivityPresent extends BeamBasePresenter<FilesMyManageActivity> {

    @Override
    protected void onCreate(@NonNull FilesMyManageActivity view, Bundle savedState) {
        super.onCreate(view, savedState);


    }


}
