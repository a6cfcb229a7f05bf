/*
 * Fills the view fields of a WorkCommonApprovalActivity and clears them again, using ButterKnife's
 * ViewBinder and Unbinder contracts. bind finds each required view in source by resource id, casts
 * it to the field's declared type and assigns it on the target. It then returns an InnerUnbinder
 * that holds the target until unbind nulls the same fields. The ids and fields assigned in bind
 * must match the fields cleared in unbind, and both must match the activity's @BindView fields.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.NoScrollViewPager;

/**
 * The type bound T is WorkCommonApprovalActivity or a subclass, so bind can assign the activity's
 * package-private view fields directly.
 */
public class WorkCommonApprovalActivity$$ViewBinder<T extends WorkCommonApprovalActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, but it is returned only if every lookup below
    // succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps. findRequiredView fails when the id is not found in source, and
    // castView fails when the view is not of the field's type. The quoted field name goes into the
    // error message, so every id used here must exist in the layout that source holds.
    view = finder.findRequiredView(source, R.id.work_common_approval_two_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.work_common_approval_two_toolbar, "field 'toolbar'");
    // This field's id does not follow the work_common_approval_two_ naming, unlike most ids here.
    // It is the image grid that the activity fills through its delete adapter.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
    target.deleteGridView = (CustomGridView) finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_send, "field 'tv_send'");
    target.tv_send = (TextView) finder.castView(view, R.id.work_common_approval_two_send, "field 'tv_send'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_input, "field 'input'");
    target.input = (EditText) finder.castView(view, R.id.work_common_approval_two_input, "field 'input'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_place_click, "field 'work_common_approval_two_place_click'");
    target.work_common_approval_two_place_click = (LinearLayout) finder.castView(view, R.id.work_common_approval_two_place_click, "field 'work_common_approval_two_place_click'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_place, "field 'work_common_approval_two_place'");
    target.work_common_approval_two_place = (TextView) finder.castView(view, R.id.work_common_approval_two_place, "field 'work_common_approval_two_place'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_place_delete, "field 'work_common_approval_two_place_delete'");
    target.work_common_approval_two_place_delete = (ImageView) finder.castView(view, R.id.work_common_approval_two_place_delete, "field 'work_common_approval_two_place_delete'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_record_click, "field 'work_common_approval_two_record_click'");
    target.work_common_approval_two_record_click = (LinearLayout) finder.castView(view, R.id.work_common_approval_two_record_click, "field 'work_common_approval_two_record_click'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_record_time, "field 'work_common_approval_two_record_time'");
    target.work_common_approval_two_record_time = (TextView) finder.castView(view, R.id.work_common_approval_two_record_time, "field 'work_common_approval_two_record_time'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_record_delete, "field 'work_common_approval_two_record_delete'");
    target.work_common_approval_two_record_delete = (ImageView) finder.castView(view, R.id.work_common_approval_two_record_delete, "field 'work_common_approval_two_record_delete'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_file_click, "field 'work_common_approval_two_file_click'");
    target.work_common_approval_two_file_click = (LinearLayout) finder.castView(view, R.id.work_common_approval_two_file_click, "field 'work_common_approval_two_file_click'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_file, "field 'work_common_approval_two_file'");
    target.work_common_approval_two_file = (TextView) finder.castView(view, R.id.work_common_approval_two_file, "field 'work_common_approval_two_file'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_file_size, "field 'work_common_approval_two_file_size'");
    target.work_common_approval_two_file_size = (TextView) finder.castView(view, R.id.work_common_approval_two_file_size, "field 'work_common_approval_two_file_size'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_file_delete, "field 'work_common_approval_two_file_delete'");
    target.work_common_approval_two_file_delete = (ImageView) finder.castView(view, R.id.work_common_approval_two_file_delete, "field 'work_common_approval_two_file_delete'");
    // The id ends in "gridview" but the field ends in "grid_view". Both strings must be kept as
    // they are when either is renamed.
    view = finder.findRequiredView(source, R.id.work_common_approval_two_gridview, "field 'work_common_approval_two_grid_view'");
    target.work_common_approval_two_grid_view = (CustomGridView) finder.castView(view, R.id.work_common_approval_two_gridview, "field 'work_common_approval_two_grid_view'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_picture_btn, "field 'work_common_approval_two_picture_btn'");
    target.work_common_approval_two_picture_btn = (LinearLayout) finder.castView(view, R.id.work_common_approval_two_picture_btn, "field 'work_common_approval_two_picture_btn'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_express_btn, "field 'work_common_approval_two_express_btn'");
    target.work_common_approval_two_express_btn = (LinearLayout) finder.castView(view, R.id.work_common_approval_two_express_btn, "field 'work_common_approval_two_express_btn'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_voice_btn, "field 'work_common_approval_two_voice_btn'");
    target.work_common_approval_two_voice_btn = (LinearLayout) finder.castView(view, R.id.work_common_approval_two_voice_btn, "field 'work_common_approval_two_voice_btn'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_at_btn, "field 'work_common_approval_two_at_btn'");
    target.work_common_approval_two_at_btn = (LinearLayout) finder.castView(view, R.id.work_common_approval_two_at_btn, "field 'work_common_approval_two_at_btn'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_location_btn, "field 'work_common_approval_two_location_btn'");
    target.work_common_approval_two_location_btn = (LinearLayout) finder.castView(view, R.id.work_common_approval_two_location_btn, "field 'work_common_approval_two_location_btn'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_more_btn, "field 'work_common_approval_two_more_btn'");
    target.work_common_approval_two_more_btn = (LinearLayout) finder.castView(view, R.id.work_common_approval_two_more_btn, "field 'work_common_approval_two_more_btn'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_range_btn, "field 'work_common_approval_two_range_btn'");
    target.work_common_approval_two_range_btn = (LinearLayout) finder.castView(view, R.id.work_common_approval_two_range_btn, "field 'work_common_approval_two_range_btn'");
    view = finder.findRequiredView(source, R.id.work_common_approval_two_range, "field 'work_common_approval_two_range'");
    target.work_common_approval_two_range = (TextView) finder.castView(view, R.id.work_common_approval_two_range, "field 'work_common_approval_two_range'");
    // These four fields are the emoji panel and the "more" panel, each with its pager. The
    // activity gives them to two EmotionInputDetector instances.
    view = finder.findRequiredView(source, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    target.emotion_layout_express = (RelativeLayout) finder.castView(view, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    view = finder.findRequiredView(source, R.id.viewpager_express, "field 'viewpager_express'");
    target.viewpager_express = (NoScrollViewPager) finder.castView(view, R.id.viewpager_express, "field 'viewpager_express'");
    view = finder.findRequiredView(source, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    target.emotion_layout_more = (RelativeLayout) finder.castView(view, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    view = finder.findRequiredView(source, R.id.viewpager_more, "field 'viewpager_more'");
    target.viewpager_more = (NoScrollViewPager) finder.castView(view, R.id.viewpager_more, "field 'viewpager_more'");
    // The returned unbinder is the only handle that can later release these references.
    return unbinder;
  }

  /**
   * This factory is protected, so a subclass binder can return its own InnerUnbinder subclass that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind is called. The field is reset to null afterwards, which
   * marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends WorkCommonApprovalActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails fast here instead of clearing an activity it no longer owns.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared first and the target is dropped after, so the protected hook still
      // gets a non-null target.
      unbind(target);
      target = null;
    }

    /**
     * Sets to null every field that bind assigned, in the same order. Code that touches these
     * views after unbinding gets a NullPointerException, so any field added to bind must also be
     * added here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.deleteGridView = null;
      target.tv_send = null;
      target.input = null;
      target.work_common_approval_two_place_click = null;
      target.work_common_approval_two_place = null;
      target.work_common_approval_two_place_delete = null;
      target.work_common_approval_two_record_click = null;
      target.work_common_approval_two_record_time = null;
      target.work_common_approval_two_record_delete = null;
      target.work_common_approval_two_file_click = null;
      target.work_common_approval_two_file = null;
      target.work_common_approval_two_file_size = null;
      target.work_common_approval_two_file_delete = null;
      target.work_common_approval_two_grid_view = null;
      target.work_common_approval_two_picture_btn = null;
      target.work_common_approval_two_express_btn = null;
      target.work_common_approval_two_voice_btn = null;
      target.work_common_approval_two_at_btn = null;
      target.work_common_approval_two_location_btn = null;
      target.work_common_approval_two_more_btn = null;
      target.work_common_approval_two_range_btn = null;
      target.work_common_approval_two_range = null;
      target.emotion_layout_express = null;
      target.viewpager_express = null;
      target.emotion_layout_more = null;
      target.viewpager_more = null;
    }
  }
}
