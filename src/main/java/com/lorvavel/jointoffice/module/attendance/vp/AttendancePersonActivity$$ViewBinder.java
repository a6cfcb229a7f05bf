/*
 * Binds the toolbar, the two header TextViews and the ListView of the subordinate detail layout
 * into AttendancePersonActivity. It returns an unbinder that nulls the same four fields. A missing
 * id or a mismatched view type fails during bind, and calling unbind twice throws
 * IllegalStateException.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class AttendancePersonActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.attendance.vp.AttendancePersonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AttendancePersonActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.attendance_person_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.attendance_person_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.attendance_person_title, "field 'attendance_person_title'");
    target.attendance_person_title = finder.castView(view, R.id.attendance_person_title, "field 'attendance_person_title'");
    view = finder.findRequiredView(source, R.id.attendance_person_date, "field 'attendance_person_date'");
    target.attendance_person_date = finder.castView(view, R.id.attendance_person_date, "field 'attendance_person_date'");
    // The field name mListView differs from its id. The quoted field name is what appears in the
    // error if the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.attendance_person_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.attendance_person_listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.attendance.vp.AttendancePersonActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared by an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept in step with bind: each field assigned there is cleared here, so the activity drops its
     * view references.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.attendance_person_title = null;
      target.attendance_person_date = null;
      target.mListView = null;
    }
  }
}
