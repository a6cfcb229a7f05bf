/*
 * Binds the five view fields of WorkOvertimeApprovalActivity to views found by id in the given
 * source and returns an unbinder that later clears them. bind creates the InnerUnbinder first,
 * then looks up each required view, casts it to the field's type and assigns it. unbind nulls the
 * same five fields and may be called only once.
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

public class WorkOvertimeApprovalActivity$$ViewBinder<T extends WorkOvertimeApprovalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a missing id fails the bind, and the quoted field description is
    // what that failure names. The sure field comes from the id
    // work_overtime_approval_two_text_three, not from an id bearing its own name.
    view = finder.findRequiredView(source, R.id.work_overtime_approval_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_overtime_approval_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_text_three, "field 'work_overtime_approval_sure'");
    target.work_overtime_approval_sure = finder.castView(view, R.id.work_overtime_approval_two_text_three, "field 'work_overtime_approval_sure'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_time, "field 'work_overtime_approval_time'");
    target.work_overtime_approval_time = finder.castView(view, R.id.work_overtime_approval_time, "field 'work_overtime_approval_time'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_add, "field 'work_overtime_approval_add'");
    target.work_overtime_approval_add = finder.castView(view, R.id.work_overtime_approval_add, "field 'work_overtime_approval_add'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WorkOvertimeApprovalActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so each unbinder clears its
      // bindings at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.work_overtime_approval_sure = null;
      target.work_overtime_approval_time = null;
      target.mListView = null;
      target.work_overtime_approval_add = null;
    }
  }
}
