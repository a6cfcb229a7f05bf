/*
 * Routes each view click to the activity's _lambda$initEvent$6, holding only the activity it was
 * built with; the public factory returns a fresh instance on every call, so no two callers share a
 * listener.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

final class SixthEventListener implements View.OnClickListener {
  private final WorkApprovalDetailActivity activity;

  private SixthEventListener(final WorkApprovalDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final View view) {
    activity._lambda$initEvent$6(view);
  }

  private static View.OnClickListener get$Lambda(final WorkApprovalDetailActivity activity) {
    return new SixthEventListener(activity);
  }

  public static View.OnClickListener lambdaFactory$(final WorkApprovalDetailActivity activity) {
    return new SixthEventListener(activity);
  }
}
