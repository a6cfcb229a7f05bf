// Stand-in for com.jude.beam.expansion.list.BeamListFragment (Jude's Beam, not served by any registry
// here), written from the app's calls: a Beam fragment whose view is a list, built in onCreateView
// from getConfig(): the containerLayoutRes layout, whose first support RecyclerView becomes the list
// (one is added when it has none), or a bare list. The rows come from getViewHolder, the items from
// the presenter's adapter; showError shows the error view.
package com.jude.beam.expansion.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.beam.bijection.BeamFragment;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public abstract class BeamListFragment<P extends BeamListFragmentPresenter, M> extends BeamFragment<P> {

    private ListConfig config;
    private ListFrame list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        config = getConfig();
        View root = config.containerLayoutRes == 0 ? null
                : inflater.inflate(config.containerLayoutRes, container, false);
        list = ListFrame.install(inflater.getContext(), root, config, getPresenter().getAdapter(),
                () -> getPresenter().onRefresh(), () -> getPresenter().onLoadMore());
        return list.content(root);
    }

    /** The row holder for a row of the given type. */
    public abstract BaseViewHolder<M> getViewHolder(ViewGroup parent, int viewType);

    public ListConfig getConfig() {
        return new ListConfig();
    }

    public void showError(Throwable e) {
        if (list != null && config != null) {
            list.showError(config);
        }
    }
}
