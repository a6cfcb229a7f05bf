/*
 * Connects the views of WorkNewShareActivity's layout to the activity's fields for Butter Knife,
 * and later clears them again. bind looks up each required view by id in source, casts it to the
 * field's declared type and stores it on the target. It returns an InnerUnbinder that holds the
 * target until unbind sets the same fields back to null. createUnbinder is the point where a
 * subclass binder can supply its own unbinder, and one unbinder can be used only once.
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

public class WorkNewShareActivity$$ViewBinder<T extends WorkNewShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first but returned only after every lookup succeeds; if a required view
    // is missing, findRequiredView throws and bind never hands it out.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused to carry each looked-up view from the find step to the cast step.
    View view;
    // Every field uses the same two steps: findRequiredView fails when the id is absent from
    // source, and castView converts to the field's type; the quoted field name goes into the error
    // message in either case.
    view = finder.findRequiredView(source, R.id.work_new_share_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_new_share_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_new_share_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.work_new_share_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.work_new_share_send, "field 'tvOrderSend'");
    target.tvOrderSend = finder.castView(view, R.id.work_new_share_send, "field 'tvOrderSend'");
    view = finder.findRequiredView(source, R.id.work_new_share_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.work_new_share_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.work_new_share_place_click, "field 'layoutPlace'");
    target.layoutPlace = finder.castView(view, R.id.work_new_share_place_click, "field 'layoutPlace'");
    view = finder.findRequiredView(source, R.id.work_new_share_place, "field 'tvOrderPlace'");
    target.tvOrderPlace = finder.castView(view, R.id.work_new_share_place, "field 'tvOrderPlace'");
    view = finder.findRequiredView(source, R.id.work_new_share_place_delete, "field 'ivPlaceDelete'");
    target.ivPlaceDelete = finder.castView(view, R.id.work_new_share_place_delete, "field 'ivPlaceDelete'");
    view = finder.findRequiredView(source, R.id.work_new_share_record_click, "field 'layoutRecord'");
    target.layoutRecord = finder.castView(view, R.id.work_new_share_record_click, "field 'layoutRecord'");
    view = finder.findRequiredView(source, R.id.work_new_share_record_time, "field 'tvOrderRecord'");
    target.tvOrderRecord = finder.castView(view, R.id.work_new_share_record_time, "field 'tvOrderRecord'");
    view = finder.findRequiredView(source, R.id.work_new_share_record_delete, "field 'ivRecordDelete'");
    target.ivRecordDelete = finder.castView(view, R.id.work_new_share_record_delete, "field 'ivRecordDelete'");
    view = finder.findRequiredView(source, R.id.work_new_share_file_click, "field 'layoutFile'");
    target.layoutFile = finder.castView(view, R.id.work_new_share_file_click, "field 'layoutFile'");
    view = finder.findRequiredView(source, R.id.work_new_share_file_size, "field 'tvOrderFileSize'");
    target.tvOrderFileSize = finder.castView(view, R.id.work_new_share_file_size, "field 'tvOrderFileSize'");
    view = finder.findRequiredView(source, R.id.work_new_share_file, "field 'tvOrderFileNum'");
    target.tvOrderFileNum = finder.castView(view, R.id.work_new_share_file, "field 'tvOrderFileNum'");
    view = finder.findRequiredView(source, R.id.work_new_share_file_delete, "field 'ivFileDelete'");
    target.ivFileDelete = finder.castView(view, R.id.work_new_share_file_delete, "field 'ivFileDelete'");
    view = finder.findRequiredView(source, R.id.work_new_share_express_btn, "field 'layoutOrderExpress'");
    target.layoutOrderExpress = finder.castView(view, R.id.work_new_share_express_btn, "field 'layoutOrderExpress'");
    view = finder.findRequiredView(source, R.id.work_new_share_picture_btn, "field 'layoutOrderPicture'");
    target.layoutOrderPicture = finder.castView(view, R.id.work_new_share_picture_btn, "field 'layoutOrderPicture'");
    view = finder.findRequiredView(source, R.id.work_new_share_voice_btn, "field 'layoutOrderVoice'");
    target.layoutOrderVoice = finder.castView(view, R.id.work_new_share_voice_btn, "field 'layoutOrderVoice'");
    view = finder.findRequiredView(source, R.id.work_new_share_at_btn, "field 'layoutOrderAt'");
    target.layoutOrderAt = finder.castView(view, R.id.work_new_share_at_btn, "field 'layoutOrderAt'");
    view = finder.findRequiredView(source, R.id.work_new_share_location_btn, "field 'layoutOrderLocation'");
    target.layoutOrderLocation = finder.castView(view, R.id.work_new_share_location_btn, "field 'layoutOrderLocation'");
    view = finder.findRequiredView(source, R.id.work_new_share_more_btn, "field 'layoutOrderMore'");
    target.layoutOrderMore = finder.castView(view, R.id.work_new_share_more_btn, "field 'layoutOrderMore'");
    // This id has no work_new_share_ prefix, yet the view is still required, so the activity's
    // layout must contain it for binding to succeed.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
    target.deleteGridView = finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
    view = finder.findRequiredView(source, R.id.work_new_share_range_btn, "field 'layoutOrderRange'");
    target.layoutOrderRange = finder.castView(view, R.id.work_new_share_range_btn, "field 'layoutOrderRange'");
    view = finder.findRequiredView(source, R.id.work_new_share_range, "field 'tvRange'");
    target.tvRange = finder.castView(view, R.id.work_new_share_range, "field 'tvRange'");
    view = finder.findRequiredView(source, R.id.work_new_share_executor_btn, "field 'layoutOrderExecutor'");
    target.layoutOrderExecutor = finder.castView(view, R.id.work_new_share_executor_btn, "field 'layoutOrderExecutor'");
    view = finder.findRequiredView(source, R.id.work_new_share_executor, "field 'tvExecutor'");
    target.tvExecutor = finder.castView(view, R.id.work_new_share_executor, "field 'tvExecutor'");
    // The emoji and "more" panel views bound from here on use snake-case field names, and the
    // quoted descriptions repeat those names.
    view = finder.findRequiredView(source, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    target.emotion_layout_express = finder.castView(view, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    view = finder.findRequiredView(source, R.id.viewpager_express, "field 'viewpager_express'");
    target.viewpager_express = finder.castView(view, R.id.viewpager_express, "field 'viewpager_express'");
    view = finder.findRequiredView(source, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    target.emotion_layout_more = finder.castView(view, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    view = finder.findRequiredView(source, R.id.viewpager_more, "field 'viewpager_more'");
    target.viewpager_more = finder.castView(view, R.id.viewpager_more, "field 'viewpager_more'");
    // Callers keep this unbinder to release the 29 view references when the activity is torn down.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subclass that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind runs; the fields it clears match, one for one, the fields
   * that bind assigns.
   */
  protected static class InnerUnbinder<T extends WorkNewShareActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call, target is null, so a second unbind throws IllegalStateException
      // instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and marks this unbinder as spent.
      target = null;
    }

    /**
     * Protected hook that does the actual clearing; a field added to bind also needs a matching
     * null assignment here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvCancel = null;
      target.tvOrderSend = null;
      target.etInput = null;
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
