// Stand-in for com.jude.beam.expansion.data.BeamDataFragment (Jude's Beam, not served by any
// registry here): a BeamFragment that shows one piece of data its presenter hands to setData.
package com.jude.beam.expansion.data;

import com.jude.beam.bijection.BeamFragment;

public class BeamDataFragment<P extends BeamDataFragmentPresenter, M> extends BeamFragment<P> {

    /** Shows the data; the app's data fragments override it. */
    public void setData(M data) {
    }
}
