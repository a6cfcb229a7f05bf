// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase (Android-PullToRefresh, not
// served by any registry here), written from the app's calls. A vertical layout around a scrolling
// view (getRefreshableView) with an indicator at its start and end. Pulling the view down past its
// top (or up past its end, in Mode.BOTH) far enough and letting go starts a refresh: the indicator
// shows its refreshing text and the OnRefreshListener2 is called, until onRefreshComplete.
// Children given to it in a layout go into the refreshable view.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /** Only a pull down from the top refreshes (the default). */
        PULL_FROM_START,
        /** A pull down from the top and a pull up from the end both refresh. */
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2f;
    private static final int NONE = 0, START = 1, END = 2;

    private final T refreshableView;
    final FrameLayout refreshableWrapper;
    final LoadingLayout startLayout;
    final LoadingLayout endLayout;
    private final boolean built;
    private final int touchSlop;
    private final int threshold;

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean scrollingWhileRefreshing;
    private boolean refreshing;
    private int pull = NONE;
    private float initialY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (48 * context.getResources().getDisplayMetrics().density);
        startLayout = new LoadingLayout(context, "下拉刷新", "松开刷新", "正在刷新...");
        endLayout = new LoadingLayout(context, "上拉加载更多", "松开加载", "正在加载...");
        refreshableView = createRefreshableView(context, attrs);
        refreshableWrapper = new FrameLayout(context);
        refreshableWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addIndicators();
        built = true;
    }

    /** Makes the scrolling view. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the view shows its very top, so that a pull down may start. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the view shows its very end, so that a pull up may start. */
    protected abstract boolean isReadyForPullEnd();

    /** Places the indicators and the refreshable view; by default start, view, end in this layout. */
    void addIndicators() {
        addView(startLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(endLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean allow) {
        scrollingWhileRefreshing = allow;
    }

    /** The texts of the start indicator, the end indicator, or both. */
    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        List<LoadingLayout> layouts = new ArrayList<>();
        if (includeStart) {
            layouts.add(startLayout);
        }
        if (includeEnd) {
            layouts.add(endLayout);
        }
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                for (LoadingLayout layout : layouts) {
                    layout.setPullLabel(label);
                }
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                for (LoadingLayout layout : layouts) {
                    layout.setRefreshingLabel(label);
                }
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                for (LoadingLayout layout : layouts) {
                    layout.setReleaseLabel(label);
                }
            }
        };
    }

    /** Ends the refresh under way and hides its indicator. */
    public final void onRefreshComplete() {
        refreshing = false;
        startLayout.setState(LoadingLayout.RESET);
        endLayout.setState(LoadingLayout.RESET);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!built) {
            super.addView(child, index, params);
        } else if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("the refreshable view takes no children");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing && !scrollingWhileRefreshing) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                pull = NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return !refreshing && startPull(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return !scrollingWhileRefreshing;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                pull = NONE;
                return isReadyForPullStart() || (mode == Mode.BOTH && isReadyForPullEnd());
            case MotionEvent.ACTION_MOVE:
                if (pull == NONE && !startPull(ev.getY())) {
                    return false;
                }
                indicator().setState(distance(ev.getY()) >= threshold ? LoadingLayout.RELEASE : LoadingLayout.PULL);
                return true;
            case MotionEvent.ACTION_UP:
                if (pull == NONE) {
                    return false;
                }
                if (distance(ev.getY()) >= threshold) {
                    startRefresh(pull);
                } else {
                    indicator().setState(LoadingLayout.RESET);
                }
                pull = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (pull != NONE) {
                    indicator().setState(LoadingLayout.RESET);
                    pull = NONE;
                }
                return true;
            default:
                return pull != NONE;
        }
    }

    /** Starts a pull when the finger has moved past the slop in a direction the view allows. */
    private boolean startPull(float y) {
        float dy = y - initialY;
        if (dy > touchSlop && isReadyForPullStart()) {
            pull = START;
        } else if (dy < -touchSlop && mode == Mode.BOTH && isReadyForPullEnd()) {
            pull = END;
        }
        return pull != NONE;
    }

    private float distance(float y) {
        return Math.abs(y - initialY) / FRICTION;
    }

    private LoadingLayout indicator() {
        return pull == END ? endLayout : startLayout;
    }

    private void startRefresh(int direction) {
        refreshing = true;
        (direction == END ? endLayout : startLayout).setState(LoadingLayout.REFRESHING);
        if (listener != null) {
            if (direction == END) {
                listener.onPullUpToRefresh(this);
            } else {
                listener.onPullDownToRefresh(this);
            }
        }
    }
}
