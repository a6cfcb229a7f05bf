/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry here serves. Here: the image engine
 * the app hands the picker; it loads each row's thumbnail with Glide.
 */
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).asBitmap().override(resize, resize).centerCrop().into(imageView);
    }
}
