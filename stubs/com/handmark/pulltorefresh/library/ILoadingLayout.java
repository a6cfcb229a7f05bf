// Stand-in for com.handmark.pulltorefresh.library.ILoadingLayout (Android-PullToRefresh, not served
// by any registry here): the texts of a pull-to-refresh indicator, from
// PullToRefreshBase.getLoadingLayoutProxy.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    /** Shown while the view is pulled, before the pull is far enough to refresh. */
    void setPullLabel(CharSequence pullLabel);

    /** Shown while the refresh runs. */
    void setRefreshingLabel(CharSequence refreshingLabel);

    /** Shown once the pull is far enough that letting go refreshes. */
    void setReleaseLabel(CharSequence releaseLabel);
}
