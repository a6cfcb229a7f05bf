// Stand-in for com.jude.beam.expansion.data.BeamDataFragmentPresenter (Jude's Beam, not served by
// any registry here): the presenter of a BeamDataFragment; the app's presenters hand their data to
// the view's setData themselves.
package com.jude.beam.expansion.data;

import com.jude.beam.expansion.BeamBasePresenter;

public class BeamDataFragmentPresenter<V extends BeamDataFragment, M> extends BeamBasePresenter<V> {
}
