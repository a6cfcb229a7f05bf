/*
 * Presenter typed to WorkSignDetailActivity whose onCreate only defers to BeamBasePresenter; it
 * holds no API field and makes no requests.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * 工作签报详情
 */
public class WorkSignDetailActivityPresenter extends BeamBasePresenter<WorkSignDetailActivity> {
    private static final String TAG = "WorkSignDetailActivityPresenter";

    @Override
    protected void onCreate(@NonNull WorkSignDetailActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

    }
}
