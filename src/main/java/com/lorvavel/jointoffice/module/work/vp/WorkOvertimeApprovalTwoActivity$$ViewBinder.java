/*
 * Connects each view field of WorkOvertimeApprovalTwoActivity to its view in the inflated layout,
 * and later clears those fields. bind looks up every id through the Finder, casts the found view
 * to the field's type and stores it on the target. It returns an InnerUnbinder that holds the same
 * target. Calling unbind on that object nulls the same fields and releases the target, so bind
 * must run first and unbind may run at most once.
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
 * The type parameter is bounded by the activity rather than fixed to it, so the binder also
 * accepts subclasses of WorkOvertimeApprovalTwoActivity and their inherited fields.
 */
@SuppressWarnings("ALL")
public class WorkOvertimeApprovalTwoActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalTwoActivity> implements ViewBinder<T> {
  /**
   * Assigns all 25 view fields in a fixed order. If any lookup or cast fails, Butter Knife throws
   * before the method returns, and the fields assigned before that point stay set.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first, through the overridable hook, so a subclass can supply one
    // that also clears fields it binds itself.
    InnerUnbinder unbinder = createUnbinder(target);

    // One local is reused for every lookup; each found view only passes through it on its way to
    // the typed field.
    View view;
    // findRequiredView fails with an error when the id is absent from source. The quoted field
    // text exists only to name the field in that error message.
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_toolbar, "field 'toolbar'");
    // castView returns the view as the field's declared type, here Toolbar, inferred from the
    // assignment. A layout whose view has a different class fails at this step.
    target.toolbar = finder.castView(view, R.id.work_overtime_approval_two_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.work_overtime_approval_two_cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_send, "field 'send'");
    target.send = finder.castView(view, R.id.work_overtime_approval_two_send, "field 'send'");
    // This field is bound from show_image_gridView, an id without the work_overtime_approval_two
    // prefix, so that view must also be present in this screen's layout.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.show_image_gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_gridview, "field 'work_overtime_approval_two_gridview'");
    target.work_overtime_approval_two_gridview = finder.castView(view, R.id.work_overtime_approval_two_gridview, "field 'work_overtime_approval_two_gridview'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_input, "field 'input'");
    target.input = finder.castView(view, R.id.work_overtime_approval_two_input, "field 'input'");
    // The id has a double underscore and is stored in tv_time_delete; the field name and the id
    // differ, so a rename must change both the id and the quoted text.
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two__delete, "field 'tv_time_delete'");
    target.tv_time_delete = finder.castView(view, R.id.work_overtime_approval_two__delete, "field 'tv_time_delete'");
    // The jiaban id is stored in tv_time, which the activity fills with the overtime length it
    // receives.
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_jiaban, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.work_overtime_approval_two_jiaban, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_record_click, "field 'work_overtime_approval_two_record_click'");
    target.work_overtime_approval_two_record_click = finder.castView(view, R.id.work_overtime_approval_two_record_click, "field 'work_overtime_approval_two_record_click'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_record_delete, "field 'work_overtime_approval_two_record_delete'");
    target.work_overtime_approval_two_record_delete = finder.castView(view, R.id.work_overtime_approval_two_record_delete, "field 'work_overtime_approval_two_record_delete'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_record_time, "field 'work_overtime_approval_two_record_time'");
    target.work_overtime_approval_two_record_time = finder.castView(view, R.id.work_overtime_approval_two_record_time, "field 'work_overtime_approval_two_record_time'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_place_click, "field 'work_overtime_approval_two_place_click'");
    target.work_overtime_approval_two_place_click = finder.castView(view, R.id.work_overtime_approval_two_place_click, "field 'work_overtime_approval_two_place_click'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_place_delete, "field 'work_overtime_approval_two_place_delete'");
    target.work_overtime_approval_two_place_delete = finder.castView(view, R.id.work_overtime_approval_two_place_delete, "field 'work_overtime_approval_two_place_delete'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_place, "field 'work_overtime_approval_two_place'");
    target.work_overtime_approval_two_place = finder.castView(view, R.id.work_overtime_approval_two_place, "field 'work_overtime_approval_two_place'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_file_click, "field 'work_overtime_approval_two_file_click'");
    target.work_overtime_approval_two_file_click = finder.castView(view, R.id.work_overtime_approval_two_file_click, "field 'work_overtime_approval_two_file_click'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_file_delete, "field 'work_overtime_approval_two_file_delete'");
    target.work_overtime_approval_two_file_delete = finder.castView(view, R.id.work_overtime_approval_two_file_delete, "field 'work_overtime_approval_two_file_delete'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_file, "field 'work_overtime_approval_two_file'");
    target.work_overtime_approval_two_file = finder.castView(view, R.id.work_overtime_approval_two_file, "field 'work_overtime_approval_two_file'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_express_btn, "field 'work_overtime_approval_two_express_btn'");
    target.work_overtime_approval_two_express_btn = finder.castView(view, R.id.work_overtime_approval_two_express_btn, "field 'work_overtime_approval_two_express_btn'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_picture_btn, "field 'work_overtime_approval_two_picture_btn'");
    target.work_overtime_approval_two_picture_btn = finder.castView(view, R.id.work_overtime_approval_two_picture_btn, "field 'work_overtime_approval_two_picture_btn'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_voice_btn, "field 'work_overtime_approval_two_voice_btn'");
    target.work_overtime_approval_two_voice_btn = finder.castView(view, R.id.work_overtime_approval_two_voice_btn, "field 'work_overtime_approval_two_voice_btn'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_at_btn, "field 'work_overtime_approval_two_at_btn'");
    target.work_overtime_approval_two_at_btn = finder.castView(view, R.id.work_overtime_approval_two_at_btn, "field 'work_overtime_approval_two_at_btn'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_location_btn, "field 'work_overtime_approval_two_location_btn'");
    target.work_overtime_approval_two_location_btn = finder.castView(view, R.id.work_overtime_approval_two_location_btn, "field 'work_overtime_approval_two_location_btn'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_more_btn, "field 'work_overtime_approval_two_more_btn'");
    target.work_overtime_approval_two_more_btn = finder.castView(view, R.id.work_overtime_approval_two_more_btn, "field 'work_overtime_approval_two_more_btn'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_range_btn, "field 'work_overtime_approval_two_range_btn'");
    target.work_overtime_approval_two_range_btn = finder.castView(view, R.id.work_overtime_approval_two_range_btn, "field 'work_overtime_approval_two_range_btn'");
    view = finder.findRequiredView(source, R.id.work_overtime_approval_two_range, "field 'work_overtime_approval_two_range'");
    target.work_overtime_approval_two_range = finder.castView(view, R.id.work_overtime_approval_two_range, "field 'work_overtime_approval_two_range'");
    // The caller keeps this object and calls unbind on it to drop the view references.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass and clear extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbinding. A null target marks that unbinding has already
   * happened.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalTwoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped, because the overridable unbind(T)
      // needs the live target.
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the 25 fields that bind assigns. A field added to bind must also be cleared
     * here, or the activity keeps holding that view.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.cancel = null;
      target.send = null;
      target.gridView = null;
      target.work_overtime_approval_two_gridview = null;
      target.input = null;
      target.tv_time_delete = null;
      target.tv_time = null;
      target.work_overtime_approval_two_record_click = null;
      target.work_overtime_approval_two_record_delete = null;
      target.work_overtime_approval_two_record_time = null;
      target.work_overtime_approval_two_place_click = null;
      target.work_overtime_approval_two_place_delete = null;
      target.work_overtime_approval_two_place = null;
      target.work_overtime_approval_two_file_click = null;
      target.work_overtime_approval_two_file_delete = null;
      target.work_overtime_approval_two_file = null;
      target.work_overtime_approval_two_express_btn = null;
      target.work_overtime_approval_two_picture_btn = null;
      target.work_overtime_approval_two_voice_btn = null;
      target.work_overtime_approval_two_at_btn = null;
      target.work_overtime_approval_two_location_btn = null;
      target.work_overtime_approval_two_more_btn = null;
      target.work_overtime_approval_two_range_btn = null;
      target.work_overtime_approval_two_range = null;
    }
  }
}
