/*
 * Binds an AttendanceSetActivity's toolbar and two checkboxes, then returns an unbinder that
 * clears them. bind looks up each id in the source and casts the view into the matching target
 * field. The description string passed with each lookup names the field in the error, so a missing
 * id fails during bind instead of leaving a null field. The returned unbinder works once: after
 * the first unbind it drops its target, and a second call throws.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class AttendanceSetActivity$$ViewBinder<T extends AttendanceSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. createUnbinder is protected, so a subclass can
    // supply an unbinder that clears more fields.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.attendance_set_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.attendance_set_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.attendance_set_zhiding, "field 'attendance_set_zhiding'");
    target.attendance_set_zhiding = finder.castView(view, R.id.attendance_set_zhiding, "field 'attendance_set_zhiding'");
    view = finder.findRequiredView(source, R.id.attendance_set_darao, "field 'attendance_set_darao'");
    target.attendance_set_darao = finder.castView(view, R.id.attendance_set_darao, "field 'attendance_set_darao'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AttendanceSetActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first unbind, a repeat call stops at this check
      // instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must null exactly the fields that bind set; a field added to bind without a line here
     * keeps its view after unbind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.attendance_set_zhiding = null;
      target.attendance_set_darao = null;
    }
  }
}
