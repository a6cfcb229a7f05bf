/*
 * Finds each view that the leave-approval screen needs by its resource id and stores it in the
 * matching field of the activity. bind looks up each id in source and casts the view to the
 * field's type, then returns an InnerUnbinder that holds the same activity. Calling unbind on it
 * later sets every one of those fields back to null. bind must run before the activity touches any
 * of these fields, and the unbinder may be used only once.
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

public class WorkLeaveApprovalTwoActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalTwoActivity> implements ViewBinder<T> {

  /**
   * Each lookup is paired with a cast into the field's declared type. Every step depends only on
   * source containing its id, so their order does not change the result. The unbinder is created
   * first and returned last, and it wraps the same target that receives the fields.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder subclass that
    // clears extra fields as well.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // When source lacks the id, findRequiredView fails with an error that quotes the given field
    // description. So every view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_toolbar, "field 'toolbar'");
    // castView converts the found View to the field's type, here a Toolbar. A layout element of
    // another type fails at this point with the same field description.
    target.toolbar = finder.castView(view, R.id.work_leave_approval_two_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.work_leave_approval_two_cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_send, "field 'send'");
    target.send = finder.castView(view, R.id.work_leave_approval_two_send, "field 'send'");
    // gridView is looked up by show_image_gridView rather than an id with this screen's prefix, so
    // that id must also be present in the same layout as the rest.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.show_image_gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_gridview, "field 'work_leave_approval_two_gridview'");
    target.work_leave_approval_two_gridview = finder.castView(view, R.id.work_leave_approval_two_gridview, "field 'work_leave_approval_two_gridview'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_input, "field 'input'");
    target.input = finder.castView(view, R.id.work_leave_approval_two_input, "field 'input'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_qingjia_click, "field 'work_leave_approval_two_qingjia_click'");
    target.work_leave_approval_two_qingjia_click = finder.castView(view, R.id.work_leave_approval_two_qingjia_click, "field 'work_leave_approval_two_qingjia_click'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_qingjia, "field 'work_leave_approval_two_qingjia'");
    target.work_leave_approval_two_qingjia = finder.castView(view, R.id.work_leave_approval_two_qingjia, "field 'work_leave_approval_two_qingjia'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_qingjia_delete, "field 'work_leave_approval_two_qingjia_delete'");
    target.work_leave_approval_two_qingjia_delete = finder.castView(view, R.id.work_leave_approval_two_qingjia_delete, "field 'work_leave_approval_two_qingjia_delete'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_record_click, "field 'work_leave_approval_two_record_click'");
    target.work_leave_approval_two_record_click = finder.castView(view, R.id.work_leave_approval_two_record_click, "field 'work_leave_approval_two_record_click'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_record_delete, "field 'work_leave_approval_two_record_delete'");
    target.work_leave_approval_two_record_delete = finder.castView(view, R.id.work_leave_approval_two_record_delete, "field 'work_leave_approval_two_record_delete'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_record_time, "field 'work_leave_approval_two_record_time'");
    target.work_leave_approval_two_record_time = finder.castView(view, R.id.work_leave_approval_two_record_time, "field 'work_leave_approval_two_record_time'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_place_click, "field 'work_leave_approval_two_place_click'");
    target.work_leave_approval_two_place_click = finder.castView(view, R.id.work_leave_approval_two_place_click, "field 'work_leave_approval_two_place_click'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_place_delete, "field 'work_leave_approval_two_place_delete'");
    target.work_leave_approval_two_place_delete = finder.castView(view, R.id.work_leave_approval_two_place_delete, "field 'work_leave_approval_two_place_delete'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_place, "field 'work_leave_approval_two_place'");
    target.work_leave_approval_two_place = finder.castView(view, R.id.work_leave_approval_two_place, "field 'work_leave_approval_two_place'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_file_click, "field 'work_leave_approval_two_file_click'");
    target.work_leave_approval_two_file_click = finder.castView(view, R.id.work_leave_approval_two_file_click, "field 'work_leave_approval_two_file_click'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_file_delete, "field 'work_leave_approval_two_file_delete'");
    target.work_leave_approval_two_file_delete = finder.castView(view, R.id.work_leave_approval_two_file_delete, "field 'work_leave_approval_two_file_delete'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_file, "field 'work_leave_approval_two_file'");
    target.work_leave_approval_two_file = finder.castView(view, R.id.work_leave_approval_two_file, "field 'work_leave_approval_two_file'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_express_btn, "field 'work_leave_approval_two_express_btn'");
    target.work_leave_approval_two_express_btn = finder.castView(view, R.id.work_leave_approval_two_express_btn, "field 'work_leave_approval_two_express_btn'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_picture_btn, "field 'work_leave_approval_two_picture_btn'");
    target.work_leave_approval_two_picture_btn = finder.castView(view, R.id.work_leave_approval_two_picture_btn, "field 'work_leave_approval_two_picture_btn'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_voice_btn, "field 'work_leave_approval_two_voice_btn'");
    target.work_leave_approval_two_voice_btn = finder.castView(view, R.id.work_leave_approval_two_voice_btn, "field 'work_leave_approval_two_voice_btn'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_at_btn, "field 'work_leave_approval_two_at_btn'");
    target.work_leave_approval_two_at_btn = finder.castView(view, R.id.work_leave_approval_two_at_btn, "field 'work_leave_approval_two_at_btn'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_location_btn, "field 'work_leave_approval_two_location_btn'");
    target.work_leave_approval_two_location_btn = finder.castView(view, R.id.work_leave_approval_two_location_btn, "field 'work_leave_approval_two_location_btn'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_more_btn, "field 'work_leave_approval_two_more_btn'");
    target.work_leave_approval_two_more_btn = finder.castView(view, R.id.work_leave_approval_two_more_btn, "field 'work_leave_approval_two_more_btn'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_range_btn, "field 'work_leave_approval_two_range_btn'");
    target.work_leave_approval_two_range_btn = finder.castView(view, R.id.work_leave_approval_two_range_btn, "field 'work_leave_approval_two_range_btn'");
    view = finder.findRequiredView(source, R.id.work_leave_approval_two_range, "field 'work_leave_approval_two_range'");
    target.work_leave_approval_two_range = finder.castView(view, R.id.work_leave_approval_two_range, "field 'work_leave_approval_two_range'");
    // By this point every field has been assigned, because a missing or mistyped view would have
    // stopped bind before it returned.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps a reference to the bound activity so unbind can clear exactly the fields that bind
   * assigned. Its type bound matches the outer binder's, so both write to the same fields.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalTwoActivity> implements Unbinder {
    /**
     * This becomes null after the first unbind, and that is how a repeated call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here instead of clearing an already cleared target again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before target is dropped, because unbind(T) needs the reference.
      unbind(target);
      target = null;
    }

    /**
     * Sets each view field back to null so the activity stops referencing the views. This list
     * must stay in step with the assignments in bind: a field added there but not here would keep
     * its view after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.cancel = null;
      target.send = null;
      target.gridView = null;
      target.work_leave_approval_two_gridview = null;
      target.input = null;
      target.work_leave_approval_two_qingjia_click = null;
      target.work_leave_approval_two_qingjia = null;
      target.work_leave_approval_two_qingjia_delete = null;
      target.work_leave_approval_two_record_click = null;
      target.work_leave_approval_two_record_delete = null;
      target.work_leave_approval_two_record_time = null;
      target.work_leave_approval_two_place_click = null;
      target.work_leave_approval_two_place_delete = null;
      target.work_leave_approval_two_place = null;
      target.work_leave_approval_two_file_click = null;
      target.work_leave_approval_two_file_delete = null;
      target.work_leave_approval_two_file = null;
      target.work_leave_approval_two_express_btn = null;
      target.work_leave_approval_two_picture_btn = null;
      target.work_leave_approval_two_voice_btn = null;
      target.work_leave_approval_two_at_btn = null;
      target.work_leave_approval_two_location_btn = null;
      target.work_leave_approval_two_more_btn = null;
      target.work_leave_approval_two_range_btn = null;
      target.work_leave_approval_two_range = null;
    }
  }
}
