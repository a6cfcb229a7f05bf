/*
 * Routes each view click to the activity's _lambda$initOnClick$4, holding only the activity it was
 * built with; the public factory builds a new instance on every call, so each registration gets
 * its own listener object.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

final class FourthClickListener implements View.OnClickListener {
  private final WorkApprovalDetailActivity activity;

  private FourthClickListener(final WorkApprovalDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final View view) {
    activity._lambda$initOnClick$4(view);
  }

  private static View.OnClickListener get$Lambda(final WorkApprovalDetailActivity activity) {
    return new FourthClickListener(activity);
  }

  public static View.OnClickListener lambdaFactory$(final WorkApprovalDetailActivity activity) {
    return new FourthClickListener(activity);
  }
}
