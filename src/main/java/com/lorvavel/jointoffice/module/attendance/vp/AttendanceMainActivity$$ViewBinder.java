/*
 * Looks up each required view of the attendance screen by resource id, casts it and stores it in
 * the matching field of an AttendanceMainActivity, then returns an unbinder that later sets those
 * same fields back to null. bind and InnerUnbinder.unbind cover the same fifteen fields, so a view
 * added to one has to be added to the other. The activity's popup view field has no binding here;
 * the activity fills it itself.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * Generic over AttendanceMainActivity and its subclasses, so a subclass is bound with the same
 * lookups.
 */
public class AttendanceMainActivity$$ViewBinder<T extends AttendanceMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first and captures target, but it is returned only after every lookup
    // below has succeeded.
    AttendanceMainActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given field description when the id is absent from source,
    // so a layout missing any of these ids stops bind partway through.
    view = finder.findRequiredView(source, R.id.attendance_toolbar, "field 'toolbar'");
    // castView casts to the field's declared type, and the same description names the field if
    // that cast fails.
    target.toolbar = finder.castView(view, R.id.attendance_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.attendance_more, "field 'attendance_more'");
    target.attendance_more = finder.castView(view, R.id.attendance_more, "field 'attendance_more'");
    view = finder.findRequiredView(source, R.id.attendance_more_title, "field 'attendance_more_title'");
    target.attendance_more_title = finder.castView(view, R.id.attendance_more_title, "field 'attendance_more_title'");
    view = finder.findRequiredView(source, R.id.attendance_more_linear, "field 'attendance_more_linear'");
    target.attendance_more_linear = finder.castView(view, R.id.attendance_more_linear, "field 'attendance_more_linear'");
    view = finder.findRequiredView(source, R.id.attendance_select_date, "field 'attendance_select_date'");
    target.attendance_select_date = finder.castView(view, R.id.attendance_select_date, "field 'attendance_select_date'");
    view = finder.findRequiredView(source, R.id.attendance_day, "field 'attendance_day'");
    target.attendance_day = finder.castView(view, R.id.attendance_day, "field 'attendance_day'");
    view = finder.findRequiredView(source, R.id.attendance_time, "field 'attendance_time'");
    target.attendance_time = finder.castView(view, R.id.attendance_time, "field 'attendance_time'");
    view = finder.findRequiredView(source, R.id.attendance_listView, "field 'attendance_listView'");
    target.attendance_listView = finder.castView(view, R.id.attendance_listView, "field 'attendance_listView'");
    view = finder.findRequiredView(source, R.id.attendance_remark, "field 'attendance_remark'");
    target.attendance_remark = finder.castView(view, R.id.attendance_remark, "field 'attendance_remark'");
    view = finder.findRequiredView(source, R.id.attendance_bottom, "field 'attendance_bottom'");
    target.attendance_bottom = finder.castView(view, R.id.attendance_bottom, "field 'attendance_bottom'");
    view = finder.findRequiredView(source, R.id.attendance_parent_bottom, "field 'attendance_parent_bottom'");
    target.attendance_parent_bottom = finder.castView(view, R.id.attendance_parent_bottom, "field 'attendance_parent_bottom'");
    view = finder.findRequiredView(source, R.id.attendance_click_card, "field 'attendance_click_card'");
    target.attendance_click_card = finder.castView(view, R.id.attendance_click_card, "field 'attendance_click_card'");
    view = finder.findRequiredView(source, R.id.attendance_location, "field 'attendance_location'");
    target.attendance_location = finder.castView(view, R.id.attendance_location, "field 'attendance_location'");
    view = finder.findRequiredView(source, R.id.attendance_remark_tv, "field 'attendance_remark_tv'");
    target.attendance_remark_tv = finder.castView(view, R.id.attendance_remark_tv, "field 'attendance_remark_tv'");
    view = finder.findRequiredView(source, R.id.attendance_listView_remark, "field 'attendance_listView_remark'");
    target.attendance_listView_remark = finder.castView(view, R.id.attendance_listView_remark, "field 'attendance_listView_remark'");
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass can return its own InnerUnbinder subtype that clears
   * additional fields.
   */
  protected AttendanceMainActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AttendanceMainActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AttendanceMainActivity> implements Unbinder {
    /**
     * Holds the activity until unbind runs; after that it is null and marks the bindings as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing means the unbinder no longer holds the activity.
      target = null;
    }

    /**
     * Overridable hook that does the clearing; the final unbind() calls it at most once per
     * unbinder.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.attendance_more = null;
      target.attendance_more_title = null;
      target.attendance_more_linear = null;
      target.attendance_select_date = null;
      target.attendance_day = null;
      target.attendance_time = null;
      target.attendance_listView = null;
      target.attendance_remark = null;
      target.attendance_bottom = null;
      target.attendance_parent_bottom = null;
      target.attendance_click_card = null;
      target.attendance_location = null;
      target.attendance_remark_tv = null;
      target.attendance_listView_remark = null;
    }
  }
}
