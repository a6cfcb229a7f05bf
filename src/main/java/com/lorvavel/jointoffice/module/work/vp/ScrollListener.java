/*
 * Adapts the CustomNestedScrollView callback to the activity by calling its _lambda$init$0 each
 * time customNestedScrollViewListener fires. The callback carries no arguments, so nothing is
 * passed on, and the factory builds a new listener for every call.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.view.CustomNestedScrollView;

final class ScrollListener implements CustomNestedScrollView.OnCustomNestedScrollViewListener {
  private final WorkApprovalDetailActivity activity;

  private ScrollListener(final WorkApprovalDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void customNestedScrollViewListener() {
    activity._lambda$init$0();
  }

  private static CustomNestedScrollView.OnCustomNestedScrollViewListener get$Lambda(
      final WorkApprovalDetailActivity activity) {
    return new ScrollListener(activity);
  }

  public static CustomNestedScrollView.OnCustomNestedScrollViewListener lambdaFactory$(
      final WorkApprovalDetailActivity activity) {
    return new ScrollListener(activity);
  }
}
