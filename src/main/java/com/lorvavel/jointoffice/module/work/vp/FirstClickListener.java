/*
 * Routes view clicks to the static _lambda$initOnClick$1 of WorkApprovalDetailActivity; with no
 * captured state, the factory hands every caller the same eagerly built instance.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

final class FirstClickListener implements View.OnClickListener {
  private static final FirstClickListener instance = new FirstClickListener();

  private FirstClickListener() {
  }

  @Override public void onClick(final View view) {
    WorkApprovalDetailActivity._lambda$initOnClick$1(view);
  }

  public static View.OnClickListener lambdaFactory$() {
    return instance;
  }
}
