/*
 * Forwards a view click to the activity's _lambda$showHead$9 along with the ListAllBaseBean
 * captured at construction, so each listener stays tied to the one bean it was created for.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

final class HeadClickListener implements View.OnClickListener {
  private final WorkApprovalDetailActivity activity;

  /**
   * Fixed at creation; every click reports this same bean, whichever view fired it.
   */
  private final ListAllBaseBean bean;

  private HeadClickListener(final WorkApprovalDetailActivity activity,
      final ListAllBaseBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override public void onClick(final View view) {
    // The bean is passed ahead of the clicked view.
    activity._lambda$showHead$9(bean, view);
  }

  private static View.OnClickListener get$Lambda(final WorkApprovalDetailActivity activity,
      final ListAllBaseBean bean) {
    return new HeadClickListener(activity, bean);
  }

  public static View.OnClickListener lambdaFactory$(final WorkApprovalDetailActivity activity,
      final ListAllBaseBean bean) {
    return new HeadClickListener(activity, bean);
  }
}
