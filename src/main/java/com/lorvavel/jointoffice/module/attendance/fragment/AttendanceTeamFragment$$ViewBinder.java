/*
 * Copies eight views found in a source into the matching view fields of an AttendanceTeamFragment,
 * looking each up by resource id and casting it to the field's type. bind does all eight lookups
 * in one pass and returns an InnerUnbinder that holds the target. Calling unbind on that
 * InnerUnbinder sets the same eight fields back to null. A second unbind call throws.
 */
package com.lorvavel.jointoffice.module.attendance.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class AttendanceTeamFragment$$ViewBinder<T extends com.lorvavel.jointoffice.module.attendance.fragment.AttendanceTeamFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it holds the same target whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when no view has the id. The quoted text names the field so that the
    // failure message points at it.
    view = finder.findRequiredView(source, R.id.attendance_team_select_range_layout, "field 'attendance_team_select_range_layout'");
    target.attendance_team_select_range_layout = finder.castView(view, R.id.attendance_team_select_range_layout, "field 'attendance_team_select_range_layout'");
    view = finder.findRequiredView(source, R.id.attendance_team_range, "field 'attendance_team_range'");
    target.attendance_team_range = finder.castView(view, R.id.attendance_team_range, "field 'attendance_team_range'");
    view = finder.findRequiredView(source, R.id.attendance_team_start_time, "field 'attendance_team_start_time'");
    target.attendance_team_start_time = finder.castView(view, R.id.attendance_team_start_time, "field 'attendance_team_start_time'");
    view = finder.findRequiredView(source, R.id.attendance_team_end_time, "field 'attendance_team_end_time'");
    target.attendance_team_end_time = finder.castView(view, R.id.attendance_team_end_time, "field 'attendance_team_end_time'");
    view = finder.findRequiredView(source, R.id.attendance_team_select_time_layout, "field 'attendance_team_select_time_layout'");
    target.attendance_team_select_time_layout = finder.castView(view, R.id.attendance_team_select_time_layout, "field 'attendance_team_select_time_layout'");
    view = finder.findRequiredView(source, R.id.attendance_team_people_sum, "field 'attendance_team_people_sum'");
    target.attendance_team_people_sum = finder.castView(view, R.id.attendance_team_people_sum, "field 'attendance_team_people_sum'");
    view = finder.findRequiredView(source, R.id.attendance_team_layout, "field 'attendance_team_layout'");
    target.attendance_team_layout = finder.castView(view, R.id.attendance_team_layout, "field 'attendance_team_layout'");
    // The resource id is attendance_team_listview, while the field and its description use
    // attendance_team_list_view. The lookup goes by the id, not the name.
    view = finder.findRequiredView(source, R.id.attendance_team_listview, "field 'attendance_team_list_view'");
    target.attendance_team_list_view = finder.castView(view, R.id.attendance_team_listview, "field 'attendance_team_list_view'");
    return unbinder;
  }

  /**
   * Separate factory so a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.attendance.fragment.AttendanceTeamFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check makes any repeated call fail
      // instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigns. A field added to bind must also be cleared
     * here, or the fragment keeps that view after unbinding.
     */
    protected void unbind(T target) {
      target.attendance_team_select_range_layout = null;
      target.attendance_team_range = null;
      target.attendance_team_start_time = null;
      target.attendance_team_end_time = null;
      target.attendance_team_select_time_layout = null;
      target.attendance_team_people_sum = null;
      target.attendance_team_layout = null;
      target.attendance_team_list_view = null;
    }
  }
}
