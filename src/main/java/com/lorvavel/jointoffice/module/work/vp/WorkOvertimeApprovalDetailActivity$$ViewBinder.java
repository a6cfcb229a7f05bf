/*
 * Binds the toolbar, total-time text and list view of WorkOvertimeApprovalDetailActivity by id and
 * returns an unbinder that clears those three fields. Each view is required and cast to its
 * field's type, and the quoted description names the field in the failure when a lookup fails.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.PinnedSectionListView;

public class WorkOvertimeApprovalDetailActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.work_overtime_approval_detail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_overtime_approval_detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_detail_time, "field 'work_overtime_approval_detail_time'");
    target.work_overtime_approval_detail_time = finder.castView(view, R.id.work_overtime_approval_detail_time, "field 'work_overtime_approval_detail_time'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  /**
   * Called before any lookup, so the returned unbinder holds the same target the fields were set
   * on.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: once target is nulled, a repeat call throws instead of
      // touching the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear more fields; it nulls only the three fields bind set.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_overtime_approval_detail_time = null;
      target.mListView = null;
    }
  }
}
