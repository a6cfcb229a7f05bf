/*
 * Binds the views of SelectTimeActivity's layout into the activity's fields and returns an
 * Unbinder that later clears them. bind looks up each required view by id in source, casts it to
 * the field's declared type and stores it on target. It then returns the unbinder made by
 * createUnbinder, whose unbind nulls the same twelve fields and can succeed only once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.utils.time.MonthDateView;
import com.lorvavel.jointoffice.utils.time.WeekDayView;

/**
 * T is generic so a subclass of SelectTimeActivity can be bound with this same code.
 */
public class SelectTimeActivity$$ViewBinder<T extends SelectTimeActivity>
    implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup but is handed back only after every view has been
    // found; if a lookup or cast throws, bind ends without returning it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps: findRequiredView finds the view by id in source, then castView
    // converts it to the field's type. The quoted text names the field for any error these calls
    // report.
    view = (View) finder.findRequiredView(source, R.id.select_time_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.select_time_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.select_time_cancel, "field 'select_time_cancel'");
    target.select_time_cancel = (TextView) finder.castView(view, R.id.select_time_cancel, "field 'select_time_cancel'");
    view = (View) finder.findRequiredView(source, R.id.select_time_sure, "field 'select_time_sure'");
    target.select_time_sure = (TextView) finder.castView(view, R.id.select_time_sure, "field 'select_time_sure'");
    view = (View) finder.findRequiredView(source, R.id.select_time_set_date, "field 'select_time_set_date'");
    target.select_time_set_date = (TextView) finder.castView(view, R.id.select_time_set_date, "field 'select_time_set_date'");
    view = (View) finder.findRequiredView(source, R.id.select_time_set_shijian, "field 'select_time_set_shijian'");
    target.select_time_set_shijian = (TextView) finder.castView(view, R.id.select_time_set_shijian, "field 'select_time_set_shijian'");
    view = (View) finder.findRequiredView(source, R.id.select_time_left, "field 'select_time_left'");
    target.select_time_left = (ImageView) finder.castView(view, R.id.select_time_left, "field 'select_time_left'");
    view = (View) finder.findRequiredView(source, R.id.select_time_set_right, "field 'select_time_set_right'");
    target.select_time_set_right = (ImageView) finder.castView(view, R.id.select_time_set_right, "field 'select_time_set_right'");
    view = (View) finder.findRequiredView(source, R.id.select_time_show_date, "field 'select_time_show_date'");
    target.select_time_show_date = (TextView) finder.castView(view, R.id.select_time_show_date, "field 'select_time_show_date'");
    view = (View) finder.findRequiredView(source, R.id.select_time_show_week_text, "field 'select_time_show_week_text'");
    target.select_time_show_week_text = (TextView) finder.castView(view, R.id.select_time_show_week_text, "field 'select_time_show_week_text'");
    view = (View) finder.findRequiredView(source, R.id.select_time_weekdayview, "field 'select_time_weekdayview'");
    target.select_time_weekdayview = (WeekDayView) finder.castView(view, R.id.select_time_weekdayview, "field 'select_time_weekdayview'");
    view = (View) finder.findRequiredView(source, R.id.select_time_monthdateview, "field 'select_time_monthdateview'");
    target.select_time_monthdateview = (MonthDateView) finder.castView(view, R.id.select_time_monthdateview, "field 'select_time_monthdateview'");
    view = (View) finder.findRequiredView(source, R.id.select_time_timepicker, "field 'select_time_timepicker'");
    target.select_time_timepicker = (TimePicker) finder.castView(view, R.id.select_time_timepicker, "field 'select_time_timepicker'");
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass of this binder can return its own
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target only until unbind, after which the reference is dropped so the activity
   * is no longer reachable from here.
   */
  protected static class InnerUnbinder<T extends SelectTimeActivity> implements Unbinder {

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its bindings
      // just once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each of the twelve fields that bind assigned, so the views can no longer be reached
     * through the activity after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.select_time_cancel = null;
      target.select_time_sure = null;
      target.select_time_set_date = null;
      target.select_time_set_shijian = null;
      target.select_time_left = null;
      target.select_time_set_right = null;
      target.select_time_show_date = null;
      target.select_time_show_week_text = null;
      target.select_time_weekdayview = null;
      target.select_time_monthdateview = null;
      target.select_time_timepicker = null;
    }
  }
}
