/*
 * Copies the views of the travel approval layout into the activity's fields, and clears them again
 * later. bind looks up each view by resource id on the source, casts it to the field's declared
 * type and assigns it. It then returns an InnerUnbinder that holds the activity. Calling unbind on
 * that object sets each of the same fields back to null and drops its reference to the activity,
 * so the bind list and the unbind list must name the same fields. A second unbind call throws
 * instead of running twice.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;

/**
 * Generic over the activity type, so a subclass of WorkTravelApprovalTwoActivity can be bound by
 * the same code. Every field it writes must stay at least package-visible on the activity, because
 * the binder assigns the fields directly.
 */
public class WorkTravelApprovalTwoActivity$$ViewBinder<T extends WorkTravelApprovalTwoActivity> implements ViewBinder<T> {
  /**
   * source is the object searched for views, and finder decides how ids are resolved on it. The
   * unbinder is created before any lookup, and each lookup reuses the single view variable. The
   * order of the pairs below therefore does not change the result; what matters is that each id
   * exists.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception rather than returning null when the id is absent from
    // the layout, and the quoted field description goes into that message. castView also fails if
    // the view is not of the field's type, for example if this id pointed at a TextView instead of
    // a Toolbar.
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_travel_approval_two_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.work_travel_approval_two_cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_send, "field 'send'");
    target.send = finder.castView(view, R.id.work_travel_approval_two_send, "field 'send'");
    // This id has no work_travel_approval_two prefix, so the layout set in onCreate must contain a
    // view named show_image_gridView. The activity puts the picked pictures in this grid and the
    // approvers in the next one.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.show_image_gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_gridview, "field 'work_travel_approval_two_gridview'");
    target.work_travel_approval_two_gridview = finder.castView(view, R.id.work_travel_approval_two_gridview, "field 'work_travel_approval_two_gridview'");
    // This is the text field that getData checks for emptiness and reads as the message body.
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_input, "field 'input'");
    target.input = finder.castView(view, R.id.work_travel_approval_two_input, "field 'input'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_chuchai_click, "field 'work_travel_approval_two_chuchai_click'");
    target.work_travel_approval_two_chuchai_click = finder.castView(view, R.id.work_travel_approval_two_chuchai_click, "field 'work_travel_approval_two_chuchai_click'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_chuchai, "field 'work_travel_approval_two_chuchai'");
    target.work_travel_approval_two_chuchai = finder.castView(view, R.id.work_travel_approval_two_chuchai, "field 'work_travel_approval_two_chuchai'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_chuchai_delete, "field 'work_travel_approval_two_chuchai_delete'");
    target.work_travel_approval_two_chuchai_delete = finder.castView(view, R.id.work_travel_approval_two_chuchai_delete, "field 'work_travel_approval_two_chuchai_delete'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_record_click, "field 'work_travel_approval_two_record_click'");
    target.work_travel_approval_two_record_click = finder.castView(view, R.id.work_travel_approval_two_record_click, "field 'work_travel_approval_two_record_click'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_record_delete, "field 'work_travel_approval_two_record_delete'");
    target.work_travel_approval_two_record_delete = finder.castView(view, R.id.work_travel_approval_two_record_delete, "field 'work_travel_approval_two_record_delete'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_record_time, "field 'work_travel_approval_two_record_time'");
    target.work_travel_approval_two_record_time = finder.castView(view, R.id.work_travel_approval_two_record_time, "field 'work_travel_approval_two_record_time'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_place_click, "field 'work_travel_approval_two_place_click'");
    target.work_travel_approval_two_place_click = finder.castView(view, R.id.work_travel_approval_two_place_click, "field 'work_travel_approval_two_place_click'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_place_delete, "field 'work_travel_approval_two_place_delete'");
    target.work_travel_approval_two_place_delete = finder.castView(view, R.id.work_travel_approval_two_place_delete, "field 'work_travel_approval_two_place_delete'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_place, "field 'work_travel_approval_two_place'");
    target.work_travel_approval_two_place = finder.castView(view, R.id.work_travel_approval_two_place, "field 'work_travel_approval_two_place'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_file_click, "field 'work_travel_approval_two_file_click'");
    target.work_travel_approval_two_file_click = finder.castView(view, R.id.work_travel_approval_two_file_click, "field 'work_travel_approval_two_file_click'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_file_delete, "field 'work_travel_approval_two_file_delete'");
    target.work_travel_approval_two_file_delete = finder.castView(view, R.id.work_travel_approval_two_file_delete, "field 'work_travel_approval_two_file_delete'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_file, "field 'work_travel_approval_two_file'");
    target.work_travel_approval_two_file = finder.castView(view, R.id.work_travel_approval_two_file, "field 'work_travel_approval_two_file'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_express_btn, "field 'work_travel_approval_two_express_btn'");
    target.work_travel_approval_two_express_btn = finder.castView(view, R.id.work_travel_approval_two_express_btn, "field 'work_travel_approval_two_express_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_picture_btn, "field 'work_travel_approval_two_picture_btn'");
    target.work_travel_approval_two_picture_btn = finder.castView(view, R.id.work_travel_approval_two_picture_btn, "field 'work_travel_approval_two_picture_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_voice_btn, "field 'work_travel_approval_two_voice_btn'");
    target.work_travel_approval_two_voice_btn = finder.castView(view, R.id.work_travel_approval_two_voice_btn, "field 'work_travel_approval_two_voice_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_at_btn, "field 'work_travel_approval_two_at_btn'");
    target.work_travel_approval_two_at_btn = finder.castView(view, R.id.work_travel_approval_two_at_btn, "field 'work_travel_approval_two_at_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_location_btn, "field 'work_travel_approval_two_location_btn'");
    target.work_travel_approval_two_location_btn = finder.castView(view, R.id.work_travel_approval_two_location_btn, "field 'work_travel_approval_two_location_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_more_btn, "field 'work_travel_approval_two_more_btn'");
    target.work_travel_approval_two_more_btn = finder.castView(view, R.id.work_travel_approval_two_more_btn, "field 'work_travel_approval_two_more_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_range_btn, "field 'work_travel_approval_two_range_btn'");
    target.work_travel_approval_two_range_btn = finder.castView(view, R.id.work_travel_approval_two_range_btn, "field 'work_travel_approval_two_range_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_two_range, "field 'work_travel_approval_two_range'");
    target.work_travel_approval_two_range = finder.castView(view, R.id.work_travel_approval_two_range, "field 'work_travel_approval_two_range'");
    // The returned unbinder is the caller's only handle for clearing these fields later.
    return unbinder;
  }

  /**
   * Factory hook: a subclass binder can override it to return its own InnerUnbinder subclass that
   * clears extra fields, while bind keeps the same lookup code.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind runs, and keeps the field-clearing list next to the
   * binding list above.
   */
  protected static class InnerUnbinder<T extends WorkTravelApprovalTwoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind is final, so the once-only guard and the release of target cannot be skipped; the
     * per-field work goes in the overridable unbind(T).
     */
    @Override
    public final void unbind() {
      // A null target means this unbinder has already run, so a second call throws
      // IllegalStateException instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even if the unbinder object is kept,
      // and arms the guard above.
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, in the same order. A field added to bind but
     * not here would keep its view after unbind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.cancel = null;
      target.send = null;
      target.gridView = null;
      target.work_travel_approval_two_gridview = null;
      target.input = null;
      target.work_travel_approval_two_chuchai_click = null;
      target.work_travel_approval_two_chuchai = null;
      target.work_travel_approval_two_chuchai_delete = null;
      target.work_travel_approval_two_record_click = null;
      target.work_travel_approval_two_record_delete = null;
      target.work_travel_approval_two_record_time = null;
      target.work_travel_approval_two_place_click = null;
      target.work_travel_approval_two_place_delete = null;
      target.work_travel_approval_two_place = null;
      target.work_travel_approval_two_file_click = null;
      target.work_travel_approval_two_file_delete = null;
      target.work_travel_approval_two_file = null;
      target.work_travel_approval_two_express_btn = null;
      target.work_travel_approval_two_picture_btn = null;
      target.work_travel_approval_two_voice_btn = null;
      target.work_travel_approval_two_at_btn = null;
      target.work_travel_approval_two_location_btn = null;
      target.work_travel_approval_two_more_btn = null;
      target.work_travel_approval_two_range_btn = null;
      target.work_travel_approval_two_range = null;
    }
  }
}
