/*
 * Connects the views of the leave detail screen to the activity's fields and returns an unbinder
 * that clears them. Each view is looked up by id as a required view and cast to its field's type.
 * The quoted field name appears in the error when the id is missing or the type does not match.
 * InnerUnbinder keeps the target until its one allowed unbind, which nulls the four fields and
 * then forgets the target.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.PinnedSectionListView;

public class WorkLeaveApprovalDetailActivity$$ViewBinder<T extends WorkLeaveApprovalDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.work_leave_approval_detail_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.work_leave_approval_detail_toolbar, "field 'toolbar'");
    // The detail layout reuses the look-detail id name from the entry screen. The lookup succeeds
    // only if this layout also declares it.
    view = (View) finder.findRequiredView(source, R.id.work_leave_approval_look_detail, "field 'work_leave_approval_look_detail'");
    target.work_leave_approval_look_detail = (RelativeLayout) finder.castView(view, R.id.work_leave_approval_look_detail, "field 'work_leave_approval_look_detail'");
    // The list is found through the generic listView id, as on the entry screen.
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (PinnedSectionListView) finder.castView(view, R.id.listView, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.work_leave_approval_time_detail_num, "field 'work_leave_approval_time_detail_num'");
    target.work_leave_approval_time_detail_num = (TextView) finder.castView(view, R.id.work_leave_approval_time_detail_num, "field 'work_leave_approval_time_detail_num'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkLeaveApprovalDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws here, because the target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must cover the same four fields that bind sets, or a cleared binding would keep a view
     * alive.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_leave_approval_look_detail = null;
      target.mListView = null;
      target.work_leave_approval_time_detail_num = null;
    }
  }
}
