/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry here serves. The picker Matisse
 * opens: the MediaPicker stand-in's list (vn.tungdx.mediapicker.activities.MediaPickerActivity)
 * with Matisse's settings (kinds, how many at most, numbered choices, orientation, thumbnails
 * through the image engine), answering RESULT_OK with the chosen uris for Matisse.obtainResult.
 */
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class MatisseActivity extends MediaPickerActivity {
    public static final String EXTRA_RESULT_URIS = "com.zhihu.matisse.result_uris";
    public static final String EXTRA_PHOTOS = "com.zhihu.matisse.photos";
    public static final String EXTRA_VIDEOS = "com.zhihu.matisse.videos";
    public static final String EXTRA_COUNTABLE = "com.zhihu.matisse.countable";
    public static final String EXTRA_MAX = "com.zhihu.matisse.max";
    public static final String EXTRA_GRID_SIZE = "com.zhihu.matisse.grid_size";
    public static final String EXTRA_ORIENTATION = "com.zhihu.matisse.orientation";
    public static final String EXTRA_THUMBNAIL_SCALE = "com.zhihu.matisse.thumbnail_scale";

    /** The engine of the last SelectionCreator, which an Intent can't carry. */
    public static GlideEngine imageEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(getIntent().getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MediaOptions readOptions() {
        Intent intent = getIntent();
        MediaOptions.Builder builder = new MediaOptions.Builder().canSelectMultiPhoto(true);
        if (intent.getBooleanExtra(EXTRA_VIDEOS, false)) {
            builder.canSelectMultiVideo(true);
            if (intent.getBooleanExtra(EXTRA_PHOTOS, true)) {
                builder.canSelectBothPhotoVideo();
            }
        }
        return builder.build();
    }

    @Override
    protected int maxSelectable() {
        return getIntent().getIntExtra(EXTRA_MAX, 1);
    }

    @Override
    protected Intent resultData(ArrayList<MediaItem> chosen) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (MediaItem item : chosen) {
            uris.add(item.getUriOrigin());
        }
        return new Intent().putParcelableArrayListExtra(EXTRA_RESULT_URIS, uris);
    }

    @Override
    protected void bindThumbnail(ImageView view, MediaItem item) {
        int size = (int) (getIntent().getIntExtra(EXTRA_GRID_SIZE, 0)
                * getIntent().getFloatExtra(EXTRA_THUMBNAIL_SCALE, 0.5f));
        if (imageEngine == null || item.isVideo() || size <= 0) {
            super.bindThumbnail(view, item);
            return;
        }
        view.setVisibility(View.VISIBLE);
        imageEngine.loadThumbnail(this, size, view, item.getUriOrigin());
    }

    @Override
    protected String rowText(String name, int order) {
        return order > 0 && getIntent().getBooleanExtra(EXTRA_COUNTABLE, false) ? order + ". " + name : name;
    }
}
