// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshScrollView (Android-PullToRefresh, not
// served by any registry here): a pull-to-refresh ScrollView, usable from layouts; the child given to
// it in a layout goes into the ScrollView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scroll = new ScrollView(context);
        scroll.setFillViewport(true);
        return scroll;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ScrollView scroll = getRefreshableView();
        View child = scroll.getChildAt(0);
        return child == null || scroll.getScrollY() >= Math.max(0, child.getHeight() - scroll.getHeight());
    }
}
