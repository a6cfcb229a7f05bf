// Stand-in for com.jude.beam.expansion.list.BeamListActivity (Jude's Beam, not served by any registry
// here), written from the app's calls: a Beam activity whose content is a list. In onCreate, after
// the presenter is made, it sets its content from getConfig(): the containerLayoutRes layout, whose
// first support RecyclerView becomes the list (one is added when it has none), or a bare list. The
// rows come from getViewHolder, the items from the presenter's adapter; showError shows the error view.
package com.jude.beam.expansion.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jude.beam.expansion.BeamBaseActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public abstract class BeamListActivity<P extends BeamListActivityPresenter, M> extends BeamBaseActivity<P> {

    private ListConfig config;
    private ListFrame list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = getConfig();
        View root = config.containerLayoutRes == 0 ? null
                : getLayoutInflater().inflate(config.containerLayoutRes, null);
        list = ListFrame.install(this, root, config, getPresenter().getAdapter(),
                () -> getPresenter().onRefresh(), () -> getPresenter().onLoadMore());
        setContentView(list.content(root));
    }

    /** The row holder for a row of the given type. */
    public abstract BaseViewHolder<M> getViewHolder(ViewGroup parent, int viewType);

    public ListConfig getConfig() {
        return new ListConfig();
    }

    public void showError(Throwable e) {
        if (list != null) {
            list.showError(config);
        }
    }
}
