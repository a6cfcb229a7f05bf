/*
 * Screen with no members of its own; RequiresPresenter ties it to YiPiFuShenPiActivityPresenter.
 */
package com.lorvavel.jointoffice.module.message.vp;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(YiPiFuShenPiActivityPresenter.class)
public class YiPiFuShenPiActivity extends BeamBaseActivity<YiPiFuShenPiActivityPresenter> {

}
