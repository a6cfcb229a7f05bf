/*
 * Connects every view field of WorkNewOrderActivity to its view in the inflated layout, and
 * returns an unbinder that clears those same fields. bind runs first: for each field it looks up a
 * resource id in the source, casts the view to the field's type and stores it on the target. The
 * InnerUnbinder it returns keeps the target until unbind is called. unbind then sets every field
 * back to null and drops the target, so it can be used only once.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * The bound T must be WorkNewOrderActivity or a subclass, because bind writes directly to that
 * activity's package-private view fields.
 */
public class WorkNewOrderActivity$$ViewBinder<T extends WorkNewOrderActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only if every lookup succeeds.
    // If a lookup fails, the exception leaves bind without returning it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The view variable is reused for each lookup. It holds the raw View only until castView
    // stores it in its typed field.
    View view;
    // findRequiredView requires the id to be in the source layout; a missing id is an error, not a
    // null. The "field 'toolbar'" text only names the field in that error.
    view = finder.findRequiredView(source, R.id.work_new_order_toolbar, "field 'toolbar'");
    // castView converts the found View to the field's declared type, here Toolbar. A layout
    // element of a different type fails at this point, not later in the activity.
    target.toolbar = finder.castView(view, R.id.work_new_order_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_new_order_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.work_new_order_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.work_new_order_send, "field 'tvOrderSend'");
    target.tvOrderSend = finder.castView(view, R.id.work_new_order_send, "field 'tvOrderSend'");
    view = finder.findRequiredView(source, R.id.work_new_order_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.work_new_order_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.work_new_order_complete, "field 'tvOrderComplete'");
    target.tvOrderComplete = finder.castView(view, R.id.work_new_order_complete, "field 'tvOrderComplete'");
    view = finder.findRequiredView(source, R.id.work_new_order_place_click, "field 'layoutPlace'");
    target.layoutPlace = finder.castView(view, R.id.work_new_order_place_click, "field 'layoutPlace'");
    view = finder.findRequiredView(source, R.id.work_new_order_place, "field 'tvOrderPlace'");
    target.tvOrderPlace = finder.castView(view, R.id.work_new_order_place, "field 'tvOrderPlace'");
    view = finder.findRequiredView(source, R.id.work_new_order_place_delete, "field 'ivPlaceDelete'");
    target.ivPlaceDelete = finder.castView(view, R.id.work_new_order_place_delete, "field 'ivPlaceDelete'");
    view = finder.findRequiredView(source, R.id.work_new_order_record_click, "field 'layoutRecord'");
    target.layoutRecord = finder.castView(view, R.id.work_new_order_record_click, "field 'layoutRecord'");
    view = finder.findRequiredView(source, R.id.work_new_order_record_time, "field 'tvOrderRecord'");
    target.tvOrderRecord = finder.castView(view, R.id.work_new_order_record_time, "field 'tvOrderRecord'");
    view = finder.findRequiredView(source, R.id.work_new_order_record_delete, "field 'ivRecordDelete'");
    target.ivRecordDelete = finder.castView(view, R.id.work_new_order_record_delete, "field 'ivRecordDelete'");
    view = finder.findRequiredView(source, R.id.work_new_order_file_click, "field 'layoutFile'");
    target.layoutFile = finder.castView(view, R.id.work_new_order_file_click, "field 'layoutFile'");
    view = finder.findRequiredView(source, R.id.work_new_order_file_size, "field 'tvOrderFileSize'");
    target.tvOrderFileSize = finder.castView(view, R.id.work_new_order_file_size, "field 'tvOrderFileSize'");
    view = finder.findRequiredView(source, R.id.work_new_order_file, "field 'tvOrderFileNum'");
    target.tvOrderFileNum = finder.castView(view, R.id.work_new_order_file, "field 'tvOrderFileNum'");
    view = finder.findRequiredView(source, R.id.work_new_order_file_delete, "field 'ivFileDelete'");
    target.ivFileDelete = finder.castView(view, R.id.work_new_order_file_delete, "field 'ivFileDelete'");
    view = finder.findRequiredView(source, R.id.work_new_order_express_btn, "field 'layoutOrderExpress'");
    target.layoutOrderExpress = finder.castView(view, R.id.work_new_order_express_btn, "field 'layoutOrderExpress'");
    view = finder.findRequiredView(source, R.id.work_new_order_picture_btn, "field 'layoutOrderPicture'");
    target.layoutOrderPicture = finder.castView(view, R.id.work_new_order_picture_btn, "field 'layoutOrderPicture'");
    view = finder.findRequiredView(source, R.id.work_new_order_voice_btn, "field 'layoutOrderVoice'");
    target.layoutOrderVoice = finder.castView(view, R.id.work_new_order_voice_btn, "field 'layoutOrderVoice'");
    view = finder.findRequiredView(source, R.id.work_new_order_at_btn, "field 'layoutOrderAt'");
    target.layoutOrderAt = finder.castView(view, R.id.work_new_order_at_btn, "field 'layoutOrderAt'");
    view = finder.findRequiredView(source, R.id.work_new_order_location_btn, "field 'layoutOrderLocation'");
    target.layoutOrderLocation = finder.castView(view, R.id.work_new_order_location_btn, "field 'layoutOrderLocation'");
    view = finder.findRequiredView(source, R.id.work_new_order_more_btn, "field 'layoutOrderMore'");
    target.layoutOrderMore = finder.castView(view, R.id.work_new_order_more_btn, "field 'layoutOrderMore'");
    // This field is named after its resource id rather than in the tv/layout style. The name must
    // match the activity's field exactly, as written.
    view = finder.findRequiredView(source, R.id.work_new_order_complete_click, "field 'work_new_order_complete_click'");
    target.work_new_order_complete_click = finder.castView(view, R.id.work_new_order_complete_click, "field 'work_new_order_complete_click'");
    // The grid's id, show_image_gridView, does not follow the work_new_order_ prefix used by the
    // other ids. The layout must still contain it, or binding fails.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
    target.deleteGridView = finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
    view = finder.findRequiredView(source, R.id.work_new_order_range_btn, "field 'layoutOrderRange'");
    target.layoutOrderRange = finder.castView(view, R.id.work_new_order_range_btn, "field 'layoutOrderRange'");
    view = finder.findRequiredView(source, R.id.work_new_order_range, "field 'tvRange'");
    target.tvRange = finder.castView(view, R.id.work_new_order_range, "field 'tvRange'");
    view = finder.findRequiredView(source, R.id.work_new_order_executor_btn, "field 'layoutOrderExecutor'");
    target.layoutOrderExecutor = finder.castView(view, R.id.work_new_order_executor_btn, "field 'layoutOrderExecutor'");
    view = finder.findRequiredView(source, R.id.work_new_order_executor, "field 'tvExecutor'");
    target.tvExecutor = finder.castView(view, R.id.work_new_order_executor, "field 'tvExecutor'");
    // The emoji and "more" panels and their pagers are bound here with the rest. The activity's
    // showExpress and showMore depend on all four being non-null after bind.
    view = finder.findRequiredView(source, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    target.emotion_layout_express = finder.castView(view, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    view = finder.findRequiredView(source, R.id.viewpager_express, "field 'viewpager_express'");
    target.viewpager_express = finder.castView(view, R.id.viewpager_express, "field 'viewpager_express'");
    view = finder.findRequiredView(source, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    target.emotion_layout_more = finder.castView(view, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    view = finder.findRequiredView(source, R.id.viewpager_more, "field 'viewpager_more'");
    target.viewpager_more = finder.castView(view, R.id.viewpager_more, "field 'viewpager_more'");
    // By this point every field listed in InnerUnbinder.unbind has been assigned. The two lists
    // must stay in step when fields are added or removed.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can supply its own InnerUnbinder, for example
   * to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity between bind and unbind, so the unbinder can clear its fields later.
   */
  protected static class InnerUnbinder<T extends WorkNewOrderActivity> implements Unbinder {
    /**
     * The target is set to null after unbinding. That null value is how a second unbind call is
     * detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final, so the one-time check and the clearing of target cannot be skipped.
     * Subclasses can change only the protected unbind(T).
     */
    @Override
    public final void unbind() {
      // A second call, after target has been cleared, throws instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // All fields are cleared before the reference to the target is dropped.
      unbind(target);
      // Dropping the target lets the activity be collected, and it marks this unbinder as used.
      target = null;
    }

    /**
     * Sets each field that bind assigned back to null, in the same order. A field added to bind
     * but not here would keep its View after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvCancel = null;
      target.tvOrderSend = null;
      target.etInput = null;
      target.tvOrderComplete = null;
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
      target.work_new_order_complete_click = null;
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
