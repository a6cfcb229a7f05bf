package com.syvadex.imageshowpickerview;

import java.util.List;

/**
 * ImageShowPickerView 的点击回调；remainNum 为还能添加的图片数
 */
public interface ImageShowPickerListener {

    /** 点击"添加" */
    void addOnClickListener(int remainNum);

    /** 点击第position张图片 */
    void picOnClickListener(List<ImageShowPickerBean> dataList, int position, int remainNum);

    /** 删除了第position张图片 */
    void delOnClickListener(int position, int remainNum);
}
