/*
 * Connects the views of the leave entry screen to the activity's fields and returns an unbinder
 * that clears them again. bind looks up each view by resource id in the given source and then
 * casts it to the field's declared type. The quoted field name is used in the failure message when
 * a view is missing or of the wrong type. createUnbinder is an overridable hook. InnerUnbinder
 * keeps the target until unbind, which nulls all six fields and then drops the target, so it can
 * run only once.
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

public class WorkLeaveApprovalActivity$$ViewBinder<T extends WorkLeaveApprovalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup and is returned only after all six fields are
    // assigned. A failed lookup therefore leaves the target partly bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the layout has no such id, rather than leaving the field
    // null.
    view = (View) finder.findRequiredView(source, R.id.work_leave_approval_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.work_leave_approval_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.work_leave_approval_sure, "field 'work_leave_approval_sure'");
    target.work_leave_approval_sure = (TextView) finder.castView(view, R.id.work_leave_approval_sure, "field 'work_leave_approval_sure'");
    view = (View) finder.findRequiredView(source, R.id.work_leave_approval_look_detail, "field 'work_leave_approval_look_detail'");
    target.work_leave_approval_look_detail = (RelativeLayout) finder.castView(view, R.id.work_leave_approval_look_detail, "field 'work_leave_approval_look_detail'");
    // listView is a generic id, so the activity's layout must contain exactly this id for the
    // list, not a screen-specific one.
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (PinnedSectionListView) finder.castView(view, R.id.listView, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.work_leave_approval_add, "field 'work_leave_approval_add'");
    target.work_leave_approval_add = (TextView) finder.castView(view, R.id.work_leave_approval_add, "field 'work_leave_approval_add'");
    view = (View) finder.findRequiredView(source, R.id.work_leave_approval_time_num, "field 'work_leave_approval_time_num'");
    target.work_leave_approval_time_num = (TextView) finder.castView(view, R.id.work_leave_approval_time_num, "field 'work_leave_approval_time_num'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkLeaveApprovalActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because the target reference was cleared after the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same fields that bind assigns; a field bound above but left out here would
     * keep a reference to its view after unbind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_leave_approval_sure = null;
      target.work_leave_approval_look_detail = null;
      target.mListView = null;
      target.work_leave_approval_add = null;
      target.work_leave_approval_time_num = null;
    }
  }
}
