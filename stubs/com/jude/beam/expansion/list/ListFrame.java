// Part of the stand-in for Jude's Beam list screens (not served by any registry here): the list view
// of BeamListActivity and BeamListFragment. It puts the RecyclerView in a SwipeRefreshLayout (pull to
// refresh when the config allows it), calls the presenter's onLoadMore when the list is scrolled to its
// end (when allowed), shows the empty view when a load leaves the list empty, and shows the error view
// on showError; a touch on it reloads when allowed.
package com.jude.beam.expansion.list;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

class ListFrame extends FrameLayout {

    private final SwipeRefreshLayout swipe;
    private final RecyclerView recycler;
    private final View emptyView;
    private final TextView errorView;
    private RecyclerView.Adapter<?> adapter;
    private boolean loadingMore;

    /**
     * Builds the list of a screen whose layout is root (null for a bare list): around the first
     * RecyclerView found in root or, when there is none, with a new RecyclerView added to root. The
     * screen's content is root, or the frame itself when it has no parent.
     */
    static ListFrame install(Context context, View root, ListConfig config, RecyclerView.Adapter<?> adapter,
                             Runnable onRefresh, Runnable onLoadMore) {
        RecyclerView found = root == null ? null : findRecycler(root);
        ViewGroup parent = found == null ? null : (ViewGroup) found.getParent();
        int index = parent == null ? 0 : parent.indexOfChild(found);
        ViewGroup.LayoutParams params = found == null ? null : found.getLayoutParams();
        if (parent != null) {
            parent.removeView(found);
        }
        ListFrame frame = new ListFrame(context, found, config);
        if (parent != null) {
            parent.addView(frame, index, params);
        } else if (found == null && root instanceof ViewGroup) {
            ((ViewGroup) root).addView(frame, root instanceof LinearLayout
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1)
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        frame.bind(config, adapter, onRefresh, onLoadMore);
        return frame;
    }

    ListFrame(Context context, RecyclerView recycler, ListConfig config) {
        super(context);
        swipe = new SwipeRefreshLayout(context);
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.recycler = recycler != null ? recycler : new RecyclerView(context);
        swipe.addView(this.recycler, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.containerEmptyRes != 0) {
            emptyView = LayoutInflater.from(context).inflate(config.containerEmptyRes, this, false);
        } else {
            emptyView = message(context, "暂无数据");
        }
        emptyView.setVisibility(GONE);
        addView(emptyView);
        errorView = message(context, "加载失败，点击重试");
        errorView.setVisibility(GONE);
        addView(errorView);
    }

    /** The view to show as the screen's content, given the layout passed to install. */
    View content(View root) {
        return getParent() == null ? this : root;
    }

    private void bind(ListConfig config, RecyclerView.Adapter<?> adapter, Runnable onRefresh, Runnable onLoadMore) {
        this.adapter = adapter;
        if (recycler.getLayoutManager() == null) {
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        recycler.setAdapter(adapter);
        swipe.setEnabled(config.refreshAble);
        swipe.setOnRefreshListener(onRefresh::run);
        if (config.errorTouchToResumeAble) {
            errorView.setOnClickListener(v -> {
                errorView.setVisibility(GONE);
                swipe.setVisibility(VISIBLE);
                onRefresh.run();
            });
        }
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loaded(config);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                loaded(config);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                loaded(config);
            }
        });
        if (config.loadmoreAble) {
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                    int count = view.getAdapter().getItemCount();
                    if (!loadingMore && dy > 0 && count > 0
                            && manager.findLastVisibleItemPosition() == count - 1) {
                        loadingMore = true;
                        onLoadMore.run();
                    }
                }
            });
        }
    }

    /** A load ended with the data now in the adapter. */
    private void loaded(ListConfig config) {
        loadingMore = false;
        swipe.setRefreshing(false);
        errorView.setVisibility(GONE);
        swipe.setVisibility(VISIBLE);
        emptyView.setVisibility(config.containerEmptyAble && adapter.getItemCount() == 0 ? VISIBLE : GONE);
    }

    /** A load failed: the error view replaces the list when the config allows it. */
    void showError(ListConfig config) {
        loadingMore = false;
        swipe.setRefreshing(false);
        if (config.errorAble) {
            emptyView.setVisibility(GONE);
            swipe.setVisibility(GONE);
            errorView.setVisibility(VISIBLE);
        }
    }

    private static TextView message(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
