package com.lorvavel.jointoffice.utils.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvavel.jointoffice.view.FlowLayout;

/**
 * 编辑标签页上方的已选标签区：标签和输入框按流式布局排列
 */
public class FlowlayoutAbove extends FlowLayout {

    public FlowlayoutAbove(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
