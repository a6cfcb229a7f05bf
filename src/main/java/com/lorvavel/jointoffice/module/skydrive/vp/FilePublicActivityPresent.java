/*
 * Presenter for FilePublicActivity with no behaviour of its own; onCreate only defers to the base
 * presenter.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * 文件公用界面业务逻辑层
 */

public class FilePublicActivityPresent extends BeamBasePresenter<FilePublicActivity> {
    @Override
    protected void onCreate(@NonNull FilePublicActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
