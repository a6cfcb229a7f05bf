package com.lorvavel.jointoffice.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 嵌套在ScrollView中的分组列表：显示全部条目，标题行的约定同PinnedSectionListView
 */
public class PinnedScrollSectionListView extends PinnedSectionListView {

    public PinnedScrollSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
