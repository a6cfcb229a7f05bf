/*
 * Screen with no members of its own; RequiresPresenter ties it to DaiPiFuShenPiActivityPresenter.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(DaiPiFuShenPiActivityPresenter.class)
public class DaiPiFuShenPiActivity extends BeamBaseActivity<DaiPiFuShenPiActivityPresenter> {

}
