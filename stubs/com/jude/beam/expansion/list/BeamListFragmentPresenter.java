// Stand-in for com.jude.beam.expansion.list.BeamListFragmentPresenter (Jude's Beam, not served by any
// registry here), written from the app's calls: the presenter of a Beam list fragment. It owns the
// list's adapter (made on first use, its rows from the view's getViewHolder); the refresh subscriber
// replaces the list with what it receives and hands errors to the view's showError; onRefresh runs on
// a pull (or a touch on the error view) and onLoadMore at the end of the list, as the view's
// ListConfig allows.
package com.jude.beam.expansion.list;

import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.expansion.BeamBasePresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import rx.Subscriber;

public class BeamListFragmentPresenter<V extends BeamFragment, M> extends BeamBasePresenter<V> {

    private RecyclerArrayAdapter<M> adapter;

    @SuppressWarnings("unchecked")
    public RecyclerArrayAdapter<M> getAdapter() {
        if (adapter == null) {
            adapter = ListData.adapter(
                    (parent, viewType) -> ((BeamListFragment<?, M>) getView()).getViewHolder(parent, viewType));
        }
        return adapter;
    }

    public Subscriber<List<M>> getRefreshSubscriber() {
        return ListData.refreshSubscriber(getAdapter(), e -> {
            if (getView() instanceof BeamListFragment) {
                ((BeamListFragment<?, ?>) getView()).showError(e);
            }
        });
    }

    /** Reloads the list; the app's list presenters override it. */
    public void onRefresh() {
    }

    /** Loads the next page; the app's list presenters override it. */
    public void onLoadMore() {
    }
}
