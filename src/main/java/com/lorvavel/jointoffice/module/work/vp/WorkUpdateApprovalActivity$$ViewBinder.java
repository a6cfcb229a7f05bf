/*
 * Finds the three views of the approver-change screen by id: the toolbar, the send text view and
 * the approver grid. Each is cast to its field type and stored on the target activity. The
 * returned InnerUnbinder keeps the target and, on its one allowed unbind, nulls those three fields
 * and forgets the target.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;

public class WorkUpdateApprovalActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkUpdateApprovalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.lorvavel.jointoffice.module.work.vp.WorkUpdateApprovalActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from source, naming the quoted field in its
    // message; fields after the missing id stay unset.
    view = finder.findRequiredView(source, R.id.work_update_approval_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_update_approval_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_update_approval_send, "field 'work_update_approval_send'");
    target.work_update_approval_send = finder.castView(view, R.id.work_update_approval_send, "field 'work_update_approval_send'");
    view = finder.findRequiredView(source, R.id.work_update_approval_send_grid_view, "field 'work_update_approval_send_grid_view'");
    target.work_update_approval_send_grid_view = finder.castView(view, R.id.work_update_approval_send_grid_view, "field 'work_update_approval_send_grid_view'");
    return unbinder;
  }

  protected com.lorvavel.jointoffice.module.work.vp.WorkUpdateApprovalActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new com.lorvavel.jointoffice.module.work.vp.WorkUpdateApprovalActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target between bind and unbind; once it is set to null, the bindings count as
   * cleared.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkUpdateApprovalActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an earlier unbind, so calling unbind twice throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null every field assigned in bind, or the activity keeps references to views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_update_approval_send = null;
      target.work_update_approval_send_grid_view = null;
    }
  }
}
