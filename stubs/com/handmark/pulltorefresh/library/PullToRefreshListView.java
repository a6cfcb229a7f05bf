// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshListView (Android-PullToRefresh, not
// served by any registry here): a pull-to-refresh ListView, usable from layouts. Its indicators are
// the ListView's own header and footer rows, so the rows of the adapter start at position 1 in the
// ListView's item click callbacks.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        return list;
    }

    @Override
    void addIndicators() {
        getRefreshableView().addHeaderView(startLayout, null, false);
        getRefreshableView().addFooterView(endLayout, null, false);
        addView(refreshableWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    int footerCount() {
        return getRefreshableView().getFooterViewsCount();
    }
}
