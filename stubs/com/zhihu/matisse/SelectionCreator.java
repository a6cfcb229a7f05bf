/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry here serves. Here: the picker's
 * settings as the app chains them, and forResult, which opens it.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.ui.MatisseActivity;

public final class SelectionCreator {
    private final Activity activity;
    private final Intent intent;

    SelectionCreator(Activity activity, boolean photos, boolean videos) {
        this.activity = activity;
        intent = new Intent(activity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_PHOTOS, photos)
                .putExtra(MatisseActivity.EXTRA_VIDEOS, videos);
    }

    /** Chosen items show their number in the order they were chosen. */
    public SelectionCreator countable(boolean countable) {
        intent.putExtra(MatisseActivity.EXTRA_COUNTABLE, countable);
        return this;
    }

    public SelectionCreator maxSelectable(int max) {
        intent.putExtra(MatisseActivity.EXTRA_MAX, max);
        return this;
    }

    /** In pixels. */
    public SelectionCreator gridExpectedSize(int size) {
        intent.putExtra(MatisseActivity.EXTRA_GRID_SIZE, size);
        return this;
    }

    /** One of ActivityInfo's SCREEN_ORIENTATION_ values. */
    public SelectionCreator restrictOrientation(int orientation) {
        intent.putExtra(MatisseActivity.EXTRA_ORIENTATION, orientation);
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        intent.putExtra(MatisseActivity.EXTRA_THUMBNAIL_SCALE, scale);
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine engine) {
        MatisseActivity.imageEngine = engine;
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
