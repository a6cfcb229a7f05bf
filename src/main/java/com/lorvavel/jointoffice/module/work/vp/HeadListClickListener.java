/*
 * Forwards a view click to the activity's _lambda$showHead$13 together with the list captured at
 * construction, so the activity handles the click against that list rather than any later one.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

import java.util.List;

final class HeadListClickListener implements View.OnClickListener {
  private final WorkApprovalDetailActivity activity;

  /**
   * Held by reference; changes made to the list after creation are seen when the click arrives.
   */
  private final List items;

  private HeadListClickListener(final WorkApprovalDetailActivity activity, final List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override public void onClick(final View view) {
    activity._lambda$showHead$13(items, view);
  }

  private static View.OnClickListener get$Lambda(final WorkApprovalDetailActivity activity,
      final List items) {
    return new HeadListClickListener(activity, items);
  }

  public static View.OnClickListener lambdaFactory$(final WorkApprovalDetailActivity activity,
      final List items) {
    return new HeadListClickListener(activity, items);
  }
}
