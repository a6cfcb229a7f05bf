/*
 * Binds the five views of the notice detail layout into fields of AttendanceNewsDetailActivity and
 * clears them again. bind looks up each id in the source, casts the view to the field's type and
 * assigns it. It then returns an unbinder that holds the target. That unbinder nulls the same five
 * fields once; a second unbind call throws IllegalStateException.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class AttendanceNewsDetailActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AttendanceNewsDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted field name
    // appears in that error. castView throws if the view's type does not fit the field.
    view = finder.findRequiredView(source, R.id.attendance_news_detail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.attendance_news_detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.attendance_news_detail_name, "field 'attendance_news_detail_name'");
    target.attendance_news_detail_name = finder.castView(view, R.id.attendance_news_detail_name, "field 'attendance_news_detail_name'");
    view = finder.findRequiredView(source, R.id.attendance_news_detail_time, "field 'attendance_news_detail_time'");
    target.attendance_news_detail_time = finder.castView(view, R.id.attendance_news_detail_time, "field 'attendance_news_detail_time'");
    view = finder.findRequiredView(source, R.id.attendance_news_detail_local, "field 'attendance_news_detail_local'");
    target.attendance_news_detail_local = finder.castView(view, R.id.attendance_news_detail_local, "field 'attendance_news_detail_local'");
    view = finder.findRequiredView(source, R.id.attendance_news_detail_other, "field 'attendance_news_detail_other'");
    target.attendance_news_detail_other = finder.castView(view, R.id.attendance_news_detail_other, "field 'attendance_news_detail_other'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "already unbound" flag: it is nulled after the first unbind, which
      // is how a repeated call is detected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind assigns. A field bound but not cleared here would
     * keep its view reference after unbind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.attendance_news_detail_name = null;
      target.attendance_news_detail_time = null;
      target.attendance_news_detail_local = null;
      target.attendance_news_detail_other = null;
    }
  }
}
