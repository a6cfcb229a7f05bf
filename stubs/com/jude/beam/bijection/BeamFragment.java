// Stand-in for com.jude.beam.bijection.BeamFragment (Jude's Beam, not served by any registry here),
// written from the app's calls: a support Fragment that makes and attaches the presenter named by
// its @RequiresPresenter in onCreate (none without the annotation) and runs the presenter's
// onCreateView once its view exists.
package com.jude.beam.bijection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jude.beam.expansion.BeamBasePresenter;

public class BeamFragment<P extends BeamBasePresenter> extends Fragment {

    private P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = BeamBasePresenter.createFor(this);
            if (presenter != null) {
                presenter.attachView(this, savedInstanceState);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            presenter.dispatchCreateView();
        }
    }

    public P getPresenter() {
        return presenter;
    }
}
