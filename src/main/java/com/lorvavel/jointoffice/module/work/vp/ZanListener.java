/*
 * Receives the functionZan result from a WorkTabFragmentPresenter callback and hands the boolean
 * to the activity's _lambda$null$3; each factory call builds a new listener bound to one activity.
 */
package com.lorvavel.jointoffice.module.work.vp;

import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;

final class ZanListener implements WorkTabFragmentPresenter.WorkFunctionBackInterFace {
  private final WorkApprovalDetailActivity activity;

  private ZanListener(final WorkApprovalDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * The flag is passed on as received, and nothing is stored here between calls.
   */
  @Override public void functionZan(final boolean zan) {
    activity._lambda$null$3(zan);
  }

  private static WorkTabFragmentPresenter.WorkFunctionBackInterFace get$Lambda(
      final WorkApprovalDetailActivity activity) {
    return new ZanListener(activity);
  }

  public static WorkTabFragmentPresenter.WorkFunctionBackInterFace lambdaFactory$(
      final WorkApprovalDetailActivity activity) {
    return new ZanListener(activity);
  }
}
