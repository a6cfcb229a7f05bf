package com.lorvavel.jointoffice.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滑到底部时回调一次加载更多；加载结束后调用loadingComponent()才会再次回调
 */
public class CustomNestedScrollView extends NestedScrollView {

    public interface OnCustomNestedScrollViewListener {
        void customNestedScrollViewListener();
    }

    private OnCustomNestedScrollViewListener listener;
    /** 正在加载，避免重复回调 */
    private boolean isLoading = false;

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCustomNestedScrollViewListener(OnCustomNestedScrollViewListener listener) {
        this.listener = listener;
    }

    /** 本次加载结束 */
    public void loadingComponent() {
        isLoading = false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        if (child != null && t > oldt && t + getHeight() >= child.getMeasuredHeight() && !isLoading && listener != null) {
            isLoading = true;
            listener.customNestedScrollViewListener();
        }
    }
}
