/*
 * Fills the list activity's toolbar, title, date label and list view from its layout and returns
 * an unbinder that nulls those four fields. Each view is found by id, cast to the field's type and
 * assigned. InnerUnbinder holds the activity only until the first unbind.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.view.View;

import com.lorvavel.jointoffice.R;

public class AttendanceListActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.attendance.vp.AttendanceListActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // The quoted description names the field in the error raised when the id cannot be found in
    // source.
    view = finder.findRequiredView(source, R.id.attendance_list_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.attendance_list_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.attendance_list_title, "field 'attendance_list_title'");
    target.attendance_list_title = finder.castView(view, R.id.attendance_list_title, "field 'attendance_list_title'");
    view = finder.findRequiredView(source, R.id.attendance_list_date, "field 'attendance_list_date'");
    target.attendance_list_date = finder.castView(view, R.id.attendance_list_date, "field 'attendance_list_date'");
    view = finder.findRequiredView(source, R.id.attendance_list_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.attendance_list_listview, "field 'mListView'");
    return inner;
  }

  /**
   * Overridable hook so a subclass unbinder can clear further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.attendance.vp.AttendanceListActivity> implements butterknife.Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is cleared after the first unbind, so calling it twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.attendance_list_title = null;
      target.attendance_list_date = null;
      target.mListView = null;
    }
  }
}
