/*
 * Presenter for FileClassifyActivity; its onCreate only runs the base presenter setup and adds no
 * state or calls of its own.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * @描述 文档分类的Present
 */
public class FileClassifyActivityPresent extends BeamBasePresenter<FileClassifyActivity> {
    @Override
    protected void onCreate(@NonNull FileClassifyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
