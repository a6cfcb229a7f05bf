/*
 * Routes each view click to the activity's _lambda$initOnClick$5, holding only the activity it was
 * built with; the public factory builds a new instance on every call, so no two callers share a
 * listener.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

final class FifthClickListener implements View.OnClickListener {
  private final WorkApprovalDetailActivity activity;

  private FifthClickListener(final WorkApprovalDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final View view) {
    activity._lambda$initOnClick$5(view);
  }

  private static View.OnClickListener get$Lambda(final WorkApprovalDetailActivity activity) {
    return new FifthClickListener(activity);
  }

  public static View.OnClickListener lambdaFactory$(final WorkApprovalDetailActivity activity) {
    return new FifthClickListener(activity);
  }
}
