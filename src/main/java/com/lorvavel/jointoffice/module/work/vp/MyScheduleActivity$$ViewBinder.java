/*
 * Binds the five views that MyScheduleActivity reads into its fields. It looks each one up by id
 * in the source and casts it to the field's type. It returns an unbinder that later nulls those
 * same fields. Since every lookup is required, bind must run after the layout holding these ids is
 * set. The unbinder keeps the target until unbind is called once; a second call throws.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.calendar.MyCalendarView;

public class MyScheduleActivity$$ViewBinder<T extends MyScheduleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, so a layout
    // missing any of these ids stops bind at that point.
    view = finder.findRequiredView(source, R.id.my_schedule_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.my_schedule_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_schedule_calendar_title, "field 'tvCalendar'");
    target.tvCalendar = finder.castView(view, R.id.my_schedule_calendar_title, "field 'tvCalendar'");
    view = finder.findRequiredView(source, R.id.my_schedule_calendar_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.my_schedule_calendar_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyScheduleActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept apart from unbind() so a subclass can clear extra fields; it must null every field that
     * bind assigned.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvCalendar = null;
      target.ivAdd = null;
      target.calendarView = null;
      target.mListView = null;
    }
  }
}
