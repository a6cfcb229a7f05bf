/*
 * Looks up each view of the announcement screen by resource id in a source, casts it to its
 * declared type and stores it in the matching field of a WorkNewNoticeActivity. It then returns an
 * unbinder that later sets those same fields back to null. bind fills every field in one pass and
 * returns the InnerUnbinder made by createUnbinder, which keeps the target until unbind is called
 * once. The fields assigned in bind and the fields cleared in unbind must stay the same set. Each
 * field name and type must match the activity's declarations, or this code does not compile.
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
 * Generic over the activity type, so a subclass of WorkNewNoticeActivity can be bound with the
 * same lookups. It must stay in the activity's package, because the fields it writes have package
 * access.
 */
public class WorkNewNoticeActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkNewNoticeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. If a lookup throws, no unbinder is returned, and
    // the fields already assigned keep their views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup and only holds each found view until it is cast into
    // its field.
    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // has a different type. The quoted field text is used in those error messages, so a layout
    // missing any of these ids fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.work_new_notice_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.work_new_notice_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_new_notice_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) finder.castView(view, R.id.work_new_notice_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.work_new_notice_send, "field 'tvOrderSend'");
    target.tvOrderSend = (TextView) finder.castView(view, R.id.work_new_notice_send, "field 'tvOrderSend'");
    view = finder.findRequiredView(source, R.id.work_new_notice_input_title, "field 'work_new_notice_input_title'");
    target.work_new_notice_input_title = (EditText) finder.castView(view, R.id.work_new_notice_input_title, "field 'work_new_notice_input_title'");
    view = finder.findRequiredView(source, R.id.work_new_notice_input_content, "field 'work_new_notice_input_content'");
    target.work_new_notice_input_content = (EditText) finder.castView(view, R.id.work_new_notice_input_content, "field 'work_new_notice_input_content'");
    view = finder.findRequiredView(source, R.id.work_new_notice_start_complete_click, "field 'work_new_notice_start_complete_click'");
    target.work_new_notice_start_complete_click = (LinearLayout) finder.castView(view, R.id.work_new_notice_start_complete_click, "field 'work_new_notice_start_complete_click'");
    view = finder.findRequiredView(source, R.id.work_new_notice_end_complete_click, "field 'work_new_notice_end_complete_click'");
    target.work_new_notice_end_complete_click = (LinearLayout) finder.castView(view, R.id.work_new_notice_end_complete_click, "field 'work_new_notice_end_complete_click'");
    view = finder.findRequiredView(source, R.id.work_new_notice_start_complete, "field 'tvOrderStartComplete'");
    target.tvOrderStartComplete = (TextView) finder.castView(view, R.id.work_new_notice_start_complete, "field 'tvOrderStartComplete'");
    view = finder.findRequiredView(source, R.id.work_new_notice_end_complete, "field 'tvOrderEndComplete'");
    target.tvOrderEndComplete = (TextView) finder.castView(view, R.id.work_new_notice_end_complete, "field 'tvOrderEndComplete'");
    view = finder.findRequiredView(source, R.id.work_new_notice_place_click, "field 'layoutPlace'");
    target.layoutPlace = (LinearLayout) finder.castView(view, R.id.work_new_notice_place_click, "field 'layoutPlace'");
    view = finder.findRequiredView(source, R.id.work_new_notice_place, "field 'tvOrderPlace'");
    target.tvOrderPlace = (TextView) finder.castView(view, R.id.work_new_notice_place, "field 'tvOrderPlace'");
    view = finder.findRequiredView(source, R.id.work_new_notice_place_delete, "field 'ivPlaceDelete'");
    target.ivPlaceDelete = (ImageView) finder.castView(view, R.id.work_new_notice_place_delete, "field 'ivPlaceDelete'");
    view = finder.findRequiredView(source, R.id.work_new_notice_record_click, "field 'layoutRecord'");
    target.layoutRecord = (LinearLayout) finder.castView(view, R.id.work_new_notice_record_click, "field 'layoutRecord'");
    view = finder.findRequiredView(source, R.id.work_new_notice_record_time, "field 'tvOrderRecord'");
    target.tvOrderRecord = (TextView) finder.castView(view, R.id.work_new_notice_record_time, "field 'tvOrderRecord'");
    view = finder.findRequiredView(source, R.id.work_new_notice_record_delete, "field 'ivRecordDelete'");
    target.ivRecordDelete = (ImageView) finder.castView(view, R.id.work_new_notice_record_delete, "field 'ivRecordDelete'");
    view = finder.findRequiredView(source, R.id.work_new_notice_file_click, "field 'layoutFile'");
    target.layoutFile = (LinearLayout) finder.castView(view, R.id.work_new_notice_file_click, "field 'layoutFile'");
    view = finder.findRequiredView(source, R.id.work_new_notice_file_size, "field 'tvOrderFileSize'");
    target.tvOrderFileSize = (TextView) finder.castView(view, R.id.work_new_notice_file_size, "field 'tvOrderFileSize'");
    view = finder.findRequiredView(source, R.id.work_new_notice_file, "field 'tvOrderFileNum'");
    target.tvOrderFileNum = (TextView) finder.castView(view, R.id.work_new_notice_file, "field 'tvOrderFileNum'");
    view = finder.findRequiredView(source, R.id.work_new_notice_file_delete, "field 'ivFileDelete'");
    target.ivFileDelete = (ImageView) finder.castView(view, R.id.work_new_notice_file_delete, "field 'ivFileDelete'");
    view = finder.findRequiredView(source, R.id.work_new_notice_express_btn, "field 'layoutOrderExpress'");
    target.layoutOrderExpress = (LinearLayout) finder.castView(view, R.id.work_new_notice_express_btn, "field 'layoutOrderExpress'");
    view = finder.findRequiredView(source, R.id.work_new_notice_picture_btn, "field 'layoutOrderPicture'");
    target.layoutOrderPicture = (LinearLayout) finder.castView(view, R.id.work_new_notice_picture_btn, "field 'layoutOrderPicture'");
    view = finder.findRequiredView(source, R.id.work_new_notice_voice_btn, "field 'layoutOrderVoice'");
    target.layoutOrderVoice = (LinearLayout) finder.castView(view, R.id.work_new_notice_voice_btn, "field 'layoutOrderVoice'");
    view = finder.findRequiredView(source, R.id.work_new_notice_at_btn, "field 'layoutOrderAt'");
    target.layoutOrderAt = (LinearLayout) finder.castView(view, R.id.work_new_notice_at_btn, "field 'layoutOrderAt'");
    view = finder.findRequiredView(source, R.id.work_new_notice_location_btn, "field 'layoutOrderLocation'");
    target.layoutOrderLocation = (LinearLayout) finder.castView(view, R.id.work_new_notice_location_btn, "field 'layoutOrderLocation'");
    view = finder.findRequiredView(source, R.id.work_new_notice_more_btn, "field 'layoutOrderMore'");
    target.layoutOrderMore = (LinearLayout) finder.castView(view, R.id.work_new_notice_more_btn, "field 'layoutOrderMore'");
    // Unlike most ids here, this one has no work_new_notice prefix, but it is still required, so
    // the layout must contain it.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
    target.deleteGridView = (CustomGridView) finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
    view = finder.findRequiredView(source, R.id.work_new_notice_range_btn, "field 'layoutOrderRange'");
    target.layoutOrderRange = (LinearLayout) finder.castView(view, R.id.work_new_notice_range_btn, "field 'layoutOrderRange'");
    view = finder.findRequiredView(source, R.id.work_new_notice_range, "field 'tvRange'");
    target.tvRange = (TextView) finder.castView(view, R.id.work_new_notice_range, "field 'tvRange'");
    view = finder.findRequiredView(source, R.id.work_new_notice_executor_btn, "field 'layoutOrderExecutor'");
    target.layoutOrderExecutor = (LinearLayout) finder.castView(view, R.id.work_new_notice_executor_btn, "field 'layoutOrderExecutor'");
    view = finder.findRequiredView(source, R.id.work_new_notice_executor, "field 'tvExecutor'");
    target.tvExecutor = (TextView) finder.castView(view, R.id.work_new_notice_executor, "field 'tvExecutor'");
    // Both panels and both pagers are required, so the layout must include the express and the
    // more panels even when they start hidden.
    view = finder.findRequiredView(source, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    target.emotion_layout_express = (RelativeLayout) finder.castView(view, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    view = finder.findRequiredView(source, R.id.viewpager_express, "field 'viewpager_express'");
    target.viewpager_express = (NoScrollViewPager) finder.castView(view, R.id.viewpager_express, "field 'viewpager_express'");
    view = finder.findRequiredView(source, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    target.emotion_layout_more = (RelativeLayout) finder.castView(view, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    view = finder.findRequiredView(source, R.id.viewpager_more, "field 'viewpager_more'");
    target.viewpager_more = (NoScrollViewPager) finder.castView(view, R.id.viewpager_more, "field 'viewpager_more'");
    return unbinder;
  }

  /**
   * Overridable factory: a subclass binder can return its own InnerUnbinder subclass that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity between bind and unbind. Being static, it keeps no reference to the
   * binder instance.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkNewNoticeActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Checks, clears the fields, then drops the target, in that order. A second call therefore
     * throws IllegalStateException instead of touching the activity again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets every field that bind assigned back to null, so the activity no longer holds the views.
     * An override in a subclass should call this version so these fields are still cleared. The
     * list must be kept in step with bind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvCancel = null;
      target.tvOrderSend = null;
      target.work_new_notice_input_title = null;
      target.work_new_notice_input_content = null;
      target.work_new_notice_start_complete_click = null;
      target.work_new_notice_end_complete_click = null;
      target.tvOrderStartComplete = null;
      target.tvOrderEndComplete = null;
      target.layoutPlace = null;
      target.tvOrderPlace = null;
      target.ivPlaceDelete = null;
      target.layoutRecord = null;
      target.tvOrderRecord = null;
      target.ivRecordDelete = null;
      target.layoutFile = null;
      target.tvOrderFileSize = null;
      target.tvOrderFileNum = null;
      target.ivFileDelete = null;
      target.layoutOrderExpress = null;
      target.layoutOrderPicture = null;
      target.layoutOrderVoice = null;
      target.layoutOrderAt = null;
      target.layoutOrderLocation = null;
      target.layoutOrderMore = null;
      target.deleteGridView = null;
      target.layoutOrderRange = null;
      target.tvRange = null;
      target.layoutOrderExecutor = null;
      target.tvExecutor = null;
      target.emotion_layout_express = null;
      target.viewpager_express = null;
      target.emotion_layout_more = null;
      target.viewpager_more = null;
    }
  }
}
