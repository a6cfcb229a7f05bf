package com.syvadex.imageshowpickerview;

import android.content.Context;
import android.widget.ImageView;

/**
 * ImageShowPickerView 用来加载每张图片的方式，由使用者提供
 */
public interface ImageLoaderInterface {

    void displayImage(Context context, String path, ImageView imageView);
}
