/*
 * Connects each view field of WorkCommonApplyTwoActivity to its layout view, looked up by resource
 * ID, and later clears them again. bind finds each of the 24 IDs through the Finder, casts the
 * view to the field's declared type and stores it on the target. It returns an InnerUnbinder made
 * by createUnbinder. That unbinder's unbind nulls the same 24 fields and drops its reference to
 * the activity. A second unbind call is rejected with an exception.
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
 * The bound type is T rather than the activity class itself, so the same binder can fill the
 * fields of the activity or of any subclass of it.
 */
public class WorkCommonApplyTwoActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyTwoActivity> implements ViewBinder<T> {
  /**
   * Lookups run one after another against source, which is whatever the Finder searches for the
   * IDs. If any ID is missing or has the wrong view type, an exception is thrown and the fields
   * after it stay unassigned.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but only returned after every assignment succeeds,
    // so no caller receives an unbinder for a target that is only partly bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the ID is not found, and the quoted
    // field text goes into that error. castView then checks the view against the field type, so a
    // non-Toolbar view under this ID would fail here.
    view = finder.findRequiredView(source, R.id.work_common_apply_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.work_common_apply_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_cancel, "field 'cancel'");
    target.cancel = (TextView) finder.castView(view, R.id.work_common_apply_two_cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_send, "field 'send'");
    target.send = (TextView) finder.castView(view, R.id.work_common_apply_two_send, "field 'send'");
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'gridView'");
    target.gridView = (CustomGridView) finder.castView(view, R.id.show_image_gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_gridview, "field 'work_common_apply_two_gridview'");
    target.work_common_apply_two_gridview = (CustomGridView) finder.castView(view, R.id.work_common_apply_two_gridview, "field 'work_common_apply_two_gridview'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_input, "field 'input'");
    target.input = (EditText) finder.castView(view, R.id.work_common_apply_two_input, "field 'input'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_baoxiao, "field 'work_common_apply_two_baoxiao'");
    target.work_common_apply_two_baoxiao = (TextView) finder.castView(view, R.id.work_common_apply_two_baoxiao, "field 'work_common_apply_two_baoxiao'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_record_click, "field 'work_common_apply_two_record_click'");
    target.work_common_apply_two_record_click = (LinearLayout) finder.castView(view, R.id.work_common_apply_two_record_click, "field 'work_common_apply_two_record_click'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_record_delete, "field 'work_common_apply_two_record_delete'");
    target.work_common_apply_two_record_delete = (ImageView) finder.castView(view, R.id.work_common_apply_two_record_delete, "field 'work_common_apply_two_record_delete'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_record_time, "field 'work_common_apply_two_record_time'");
    target.work_common_apply_two_record_time = (TextView) finder.castView(view, R.id.work_common_apply_two_record_time, "field 'work_common_apply_two_record_time'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_place_click, "field 'work_common_apply_two_place_click'");
    target.work_common_apply_two_place_click = (LinearLayout) finder.castView(view, R.id.work_common_apply_two_place_click, "field 'work_common_apply_two_place_click'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_place_delete, "field 'work_common_apply_two_place_delete'");
    target.work_common_apply_two_place_delete = (ImageView) finder.castView(view, R.id.work_common_apply_two_place_delete, "field 'work_common_apply_two_place_delete'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_place, "field 'work_common_apply_two_place'");
    target.work_common_apply_two_place = (TextView) finder.castView(view, R.id.work_common_apply_two_place, "field 'work_common_apply_two_place'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_file_click, "field 'work_common_apply_two_file_click'");
    target.work_common_apply_two_file_click = (LinearLayout) finder.castView(view, R.id.work_common_apply_two_file_click, "field 'work_common_apply_two_file_click'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_file_delete, "field 'work_common_apply_two_file_delete'");
    target.work_common_apply_two_file_delete = (ImageView) finder.castView(view, R.id.work_common_apply_two_file_delete, "field 'work_common_apply_two_file_delete'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_file, "field 'work_common_apply_two_file'");
    target.work_common_apply_two_file = (TextView) finder.castView(view, R.id.work_common_apply_two_file, "field 'work_common_apply_two_file'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_express_btn, "field 'work_common_apply_two_express_btn'");
    target.work_common_apply_two_express_btn = (LinearLayout) finder.castView(view, R.id.work_common_apply_two_express_btn, "field 'work_common_apply_two_express_btn'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_picture_btn, "field 'work_common_apply_two_picture_btn'");
    target.work_common_apply_two_picture_btn = (LinearLayout) finder.castView(view, R.id.work_common_apply_two_picture_btn, "field 'work_common_apply_two_picture_btn'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_voice_btn, "field 'work_common_apply_two_voice_btn'");
    target.work_common_apply_two_voice_btn = (LinearLayout) finder.castView(view, R.id.work_common_apply_two_voice_btn, "field 'work_common_apply_two_voice_btn'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_at_btn, "field 'work_common_apply_two_at_btn'");
    target.work_common_apply_two_at_btn = (LinearLayout) finder.castView(view, R.id.work_common_apply_two_at_btn, "field 'work_common_apply_two_at_btn'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_location_btn, "field 'work_common_apply_two_location_btn'");
    target.work_common_apply_two_location_btn = (LinearLayout) finder.castView(view, R.id.work_common_apply_two_location_btn, "field 'work_common_apply_two_location_btn'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_more_btn, "field 'work_common_apply_two_more_btn'");
    target.work_common_apply_two_more_btn = (LinearLayout) finder.castView(view, R.id.work_common_apply_two_more_btn, "field 'work_common_apply_two_more_btn'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_range_btn, "field 'work_common_apply_two_range_btn'");
    target.work_common_apply_two_range_btn = (LinearLayout) finder.castView(view, R.id.work_common_apply_two_range_btn, "field 'work_common_apply_two_range_btn'");
    view = finder.findRequiredView(source, R.id.work_common_apply_two_range, "field 'work_common_apply_two_range'");
    target.work_common_apply_two_range = (TextView) finder.castView(view, R.id.work_common_apply_two_range, "field 'work_common_apply_two_range'");
    // The returned unbinder is the only handle the caller gets for clearing these fields later.
    return unbinder;
  }

  /**
   * The factory is protected so that a subclass binder can return its own InnerUnbinder subclass,
   * one that also clears extra fields. The base version only wraps target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind runs. It is a static nested class, so it keeps no hidden
   * reference to the binder that created it.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyTwoActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A fixed sequence that cannot be overridden: check the reference, clear the fields through
     * the overridable unbind(T), then drop the reference so this object no longer holds the
     * activity.
     */
    @Override
    public final void unbind() {
      // Unbinding twice counts as an error rather than doing nothing; the second call finds target
      // null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, in the same order, so the views are not kept alive
     * through the activity. An override that does not call this version would leave these views
     * referenced.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.cancel = null;
      target.send = null;
      target.gridView = null;
      target.work_common_apply_two_gridview = null;
      target.input = null;
      target.work_common_apply_two_baoxiao = null;
      target.work_common_apply_two_record_click = null;
      target.work_common_apply_two_record_delete = null;
      target.work_common_apply_two_record_time = null;
      target.work_common_apply_two_place_click = null;
      target.work_common_apply_two_place_delete = null;
      target.work_common_apply_two_place = null;
      target.work_common_apply_two_file_click = null;
      target.work_common_apply_two_file_delete = null;
      target.work_common_apply_two_file = null;
      target.work_common_apply_two_express_btn = null;
      target.work_common_apply_two_picture_btn = null;
      target.work_common_apply_two_voice_btn = null;
      target.work_common_apply_two_at_btn = null;
      target.work_common_apply_two_location_btn = null;
      target.work_common_apply_two_more_btn = null;
      target.work_common_apply_two_range_btn = null;
      target.work_common_apply_two_range = null;
    }
  }
}
