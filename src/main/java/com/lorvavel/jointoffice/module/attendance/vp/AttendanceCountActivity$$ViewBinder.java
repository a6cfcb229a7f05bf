/*
 * Copies four views from the activity's layout into the activity's @BindView fields and returns an
 * unbinder that clears them again. bind looks up each id through the Finder, casts the view to the
 * field's type and stores it. The returned InnerUnbinder holds the activity until unbind nulls the
 * same four fields.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.view.View;

import com.lorvavel.jointoffice.R;

public class AttendanceCountActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.attendance.vp.AttendanceCountActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.attendance_count_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.attendance_count_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.attendance_count_export, "field 'attendance_count_export'");
    target.attendance_count_export = finder.castView(view, R.id.attendance_count_export, "field 'attendance_count_export'");
    view = finder.findRequiredView(source, R.id.attendance_count_team, "field 'attendance_count_team'");
    target.attendance_count_team = finder.castView(view, R.id.attendance_count_team, "field 'attendance_count_team'");
    view = finder.findRequiredView(source, R.id.attendance_count_my, "field 'attendance_count_my'");
    target.attendance_count_my = finder.castView(view, R.id.attendance_count_my, "field 'attendance_count_my'");
    return inner;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.attendance.vp.AttendanceCountActivity> implements butterknife.Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because the first one drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.attendance_count_export = null;
      target.attendance_count_team = null;
      target.attendance_count_my = null;
    }
  }
}
