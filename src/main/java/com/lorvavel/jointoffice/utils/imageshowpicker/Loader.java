package com.lorvavel.jointoffice.utils.imageshowpicker;

import android.content.Context;
import android.widget.ImageView;

import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.syvadex.imageshowpickerview.ImageLoaderInterface;

/**
 * 图片九宫格（ImageShowPickerView）的图片加载：本地路径或网络地址
 */
public class Loader implements ImageLoaderInterface {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        ImageCache.setSquareStringView(path, imageView, context);
    }
}
