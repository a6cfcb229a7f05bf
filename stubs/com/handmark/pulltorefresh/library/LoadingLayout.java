// Part of the stand-in for Android-PullToRefresh (not served by any registry here): the indicator
// at the start or end of a pull-to-refresh view, showing the pull, release or refreshing text. It has
// no height while no pull or refresh is under way.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class LoadingLayout extends FrameLayout implements ILoadingLayout {

    static final int RESET = 0, PULL = 1, RELEASE = 2, REFRESHING = 3;

    private final LinearLayout content;
    private final ProgressBar progress;
    private final TextView label;
    private CharSequence pullLabel, releaseLabel, refreshingLabel;
    private int state = RESET;

    LoadingLayout(Context context, CharSequence pullLabel, CharSequence releaseLabel, CharSequence refreshingLabel) {
        super(context);
        this.pullLabel = pullLabel;
        this.releaseLabel = releaseLabel;
        this.refreshingLabel = refreshingLabel;
        content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        content.addView(progress);
        label = new TextView(context);
        label.setTextColor(Color.GRAY);
        label.setPadding(pad, 0, 0, 0);
        content.addView(label);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setState(RESET);
    }

    void setState(int state) {
        this.state = state;
        content.setVisibility(state == RESET ? View.GONE : View.VISIBLE);
        progress.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
        label.setText(state == REFRESHING ? refreshingLabel : state == RELEASE ? releaseLabel : pullLabel);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
        setState(state);
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
        setState(state);
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
        setState(state);
    }
}
