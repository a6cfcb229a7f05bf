/*
 * Routes each view click to the activity's _lambda$initEvent$7, holding only the activity it was
 * built with; the public factory builds a new instance on every call, so each registration gets
 * its own listener object.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

final class SeventhEventListener implements View.OnClickListener {
  private final WorkApprovalDetailActivity activity;

  private SeventhEventListener(final WorkApprovalDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final View view) {
    activity._lambda$initEvent$7(view);
  }

  private static View.OnClickListener get$Lambda(final WorkApprovalDetailActivity activity) {
    return new SeventhEventListener(activity);
  }

  public static View.OnClickListener lambdaFactory$(final WorkApprovalDetailActivity activity) {
    return new SeventhEventListener(activity);
  }
}
