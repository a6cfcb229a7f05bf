/*
 * Forwards item clicks from an AdapterView to WorkApprovalDetailActivity, together with the list
 * and dialog captured when the listener was built. Instances come only from the static factories,
 * which bind one activity, one list and one dialog to each new listener.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class DialogItemClickListener implements AdapterView.OnItemClickListener {
  private final WorkApprovalDetailActivity activity;

  private final List items;

  private final Dialog dialog;

  private DialogItemClickListener(final WorkApprovalDetailActivity activity, final List items,
      final Dialog dialog) {
    this.activity = activity;
    this.items = items;
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(final AdapterView parent, final View view, final int pos, final long id) {
    // The captured list and dialog go first, then the four click arguments exactly as the
    // AdapterView delivered them, so the activity receives both the context and the tapped
    // position.
    activity._lambda$null$12(items, dialog, parent, view, pos, id);
  }

  private static AdapterView.OnItemClickListener get$Lambda(
      final WorkApprovalDetailActivity activity, final List items, final Dialog dialog) {
    return new DialogItemClickListener(activity, items, dialog);
  }

  public static AdapterView.OnItemClickListener lambdaFactory$(
      final WorkApprovalDetailActivity activity, final List items, final Dialog dialog) {
    return new DialogItemClickListener(activity, items, dialog);
  }
}
