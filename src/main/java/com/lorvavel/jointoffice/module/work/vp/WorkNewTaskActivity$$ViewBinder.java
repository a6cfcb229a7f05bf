/*
 * Wires the views of WorkNewTaskActivity's layout into the activity's annotated fields, and later
 * clears them. bind walks a fixed list of ids, asks the Finder for each required view in source,
 * casts it to the field's declared type and assigns it straight onto the target. It then returns
 * the InnerUnbinder from createUnbinder, which remembers the target. Calling unbind on that object
 * nulls the same fields and drops the target, so unbinding is one-shot and a second call throws.
 * bind has to finish before the activity touches any of these fields, and the activity binds in
 * onCreate right after setContentView.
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
 * Typed on WorkNewTaskActivity or any subclass, so a subclass keeps these bindings. It writes the
 * target's fields directly, which works only because they are package-private and this class sits
 * in the same package; making one of them private would stop this file compiling.
 */
public class WorkNewTaskActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkNewTaskActivity> implements ViewBinder<T> {
  /**
   * Each of the 35 lookups takes the same two steps: findRequiredView fetches the view by id from
   * source, then castView converts it to the field's type. The quoted description names the field
   * in the Finder's error when the view is missing or has the wrong type. Such a failure stops
   * binding partway, leaving earlier fields set and returning no unbinder.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first and only holds the target; it changes nothing until unbind is
    // called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, and each value is consumed by the castView on the
    // following line.
    View view;
    view = finder.findRequiredView(source, R.id.contacts_new_task_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_new_task_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_cancel, "field 'contacts_new_task_cancel'");
    target.contacts_new_task_cancel = finder.castView(view, R.id.contacts_new_task_cancel, "field 'contacts_new_task_cancel'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_send, "field 'contacts_new_task_send'");
    target.contacts_new_task_send = finder.castView(view, R.id.contacts_new_task_send, "field 'contacts_new_task_send'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_title_input, "field 'contacts_new_task_title_input'");
    target.contacts_new_task_title_input = finder.castView(view, R.id.contacts_new_task_title_input, "field 'contacts_new_task_title_input'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_beizhu_input, "field 'contacts_new_task_beizhu_input'");
    target.contacts_new_task_beizhu_input = finder.castView(view, R.id.contacts_new_task_beizhu_input, "field 'contacts_new_task_beizhu_input'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_executor_btn, "field 'contacts_new_task_executor_btn'");
    target.contacts_new_task_executor_btn = finder.castView(view, R.id.contacts_new_task_executor_btn, "field 'contacts_new_task_executor_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_executor, "field 'contacts_new_task_executor'");
    target.contacts_new_task_executor = finder.castView(view, R.id.contacts_new_task_executor, "field 'contacts_new_task_executor'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_deadline_btn, "field 'contacts_new_task_deadline_btn'");
    target.contacts_new_task_deadline_btn = finder.castView(view, R.id.contacts_new_task_deadline_btn, "field 'contacts_new_task_deadline_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_deadline, "field 'contacts_new_task_deadline'");
    target.contacts_new_task_deadline = finder.castView(view, R.id.contacts_new_task_deadline, "field 'contacts_new_task_deadline'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_remind_btn, "field 'contacts_new_task_remind_btn'");
    target.contacts_new_task_remind_btn = finder.castView(view, R.id.contacts_new_task_remind_btn, "field 'contacts_new_task_remind_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_remind, "field 'contacts_new_task_remind'");
    target.contacts_new_task_remind = finder.castView(view, R.id.contacts_new_task_remind, "field 'contacts_new_task_remind'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_range_btn, "field 'contacts_new_task_range_btn'");
    target.contacts_new_task_range_btn = finder.castView(view, R.id.contacts_new_task_range_btn, "field 'contacts_new_task_range_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_range, "field 'contacts_new_task_range'");
    target.contacts_new_task_range = finder.castView(view, R.id.contacts_new_task_range, "field 'contacts_new_task_range'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_place_click, "field 'contacts_new_task_place_click'");
    target.contacts_new_task_place_click = finder.castView(view, R.id.contacts_new_task_place_click, "field 'contacts_new_task_place_click'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_place, "field 'contacts_new_task_place'");
    target.contacts_new_task_place = finder.castView(view, R.id.contacts_new_task_place, "field 'contacts_new_task_place'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_place_delete, "field 'contacts_new_task_place_delete'");
    target.contacts_new_task_place_delete = finder.castView(view, R.id.contacts_new_task_place_delete, "field 'contacts_new_task_place_delete'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_record_click, "field 'contacts_new_task_record_click'");
    target.contacts_new_task_record_click = finder.castView(view, R.id.contacts_new_task_record_click, "field 'contacts_new_task_record_click'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_record_time, "field 'contacts_new_task_record_time'");
    target.contacts_new_task_record_time = finder.castView(view, R.id.contacts_new_task_record_time, "field 'contacts_new_task_record_time'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_record_delete, "field 'contacts_new_task_record_delete'");
    target.contacts_new_task_record_delete = finder.castView(view, R.id.contacts_new_task_record_delete, "field 'contacts_new_task_record_delete'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_file_click, "field 'contacts_new_task_file_click'");
    target.contacts_new_task_file_click = finder.castView(view, R.id.contacts_new_task_file_click, "field 'contacts_new_task_file_click'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_file_size, "field 'contacts_new_task_file_size'");
    target.contacts_new_task_file_size = finder.castView(view, R.id.contacts_new_task_file_size, "field 'contacts_new_task_file_size'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_order_file, "field 'contacts_new_task_order_file'");
    target.contacts_new_task_order_file = finder.castView(view, R.id.contacts_new_task_order_file, "field 'contacts_new_task_order_file'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_file_delete, "field 'contacts_new_task_file_delete'");
    target.contacts_new_task_file_delete = finder.castView(view, R.id.contacts_new_task_file_delete, "field 'contacts_new_task_file_delete'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_express_btn, "field 'contacts_new_task_express_btn'");
    target.contacts_new_task_express_btn = finder.castView(view, R.id.contacts_new_task_express_btn, "field 'contacts_new_task_express_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_picture_btn, "field 'contacts_new_task_picture_btn'");
    target.contacts_new_task_picture_btn = finder.castView(view, R.id.contacts_new_task_picture_btn, "field 'contacts_new_task_picture_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_at_btn, "field 'contacts_new_task_at_btn'");
    target.contacts_new_task_at_btn = finder.castView(view, R.id.contacts_new_task_at_btn, "field 'contacts_new_task_at_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_schedule_voice_btn, "field 'contacts_new_schedule_voice_btn'");
    target.contacts_new_schedule_voice_btn = finder.castView(view, R.id.contacts_new_schedule_voice_btn, "field 'contacts_new_schedule_voice_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_location_btn, "field 'contacts_new_task_location_btn'");
    target.contacts_new_task_location_btn = finder.castView(view, R.id.contacts_new_task_location_btn, "field 'contacts_new_task_location_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_share_btn, "field 'contacts_new_task_share_btn'");
    target.contacts_new_task_share_btn = finder.castView(view, R.id.contacts_new_task_share_btn, "field 'contacts_new_task_share_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_more_btn, "field 'contacts_new_task_more_btn'");
    target.contacts_new_task_more_btn = finder.castView(view, R.id.contacts_new_task_more_btn, "field 'contacts_new_task_more_btn'");
    // Here the field name differs from the id: the layout's show_image_gridView lands in
    // deleteGridView, the grid the activity fills with picked photos.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
    target.deleteGridView = finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
    // The two panel layouts and their pagers are bound too; the activity hands them to its
    // EmotionInputDetector instances, each of which is also given the other panel.
    view = finder.findRequiredView(source, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    target.emotion_layout_express = finder.castView(view, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    view = finder.findRequiredView(source, R.id.viewpager_express, "field 'viewpager_express'");
    target.viewpager_express = finder.castView(view, R.id.viewpager_express, "field 'viewpager_express'");
    view = finder.findRequiredView(source, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    target.emotion_layout_more = finder.castView(view, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    view = finder.findRequiredView(source, R.id.viewpager_more, "field 'viewpager_more'");
    target.viewpager_more = finder.castView(view, R.id.viewpager_more, "field 'viewpager_more'");
    // The caller keeps this object to clear the bindings later; bind itself holds no state between
    // calls.
    return unbinder;
  }

  /**
   * Overridable so a subclass of this binder can return an InnerUnbinder subclass that clears more
   * fields; this class always returns the base one.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind, then nulls exactly the fields bind assigned. The list
   * here and the list in bind must stay in step: a field added to bind but not here keeps its view
   * reference after unbinding.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkNewTaskActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard and the clearing order can't be bypassed; subclasses change what is
     * cleared through unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields, so if unbind(T) throws, the target is kept and unbind can
      // be called again.
      target = null;
    }

    /**
     * Sets all 35 fields to null in the order bind assigned them, dropping the activity's
     * references to its views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_new_task_cancel = null;
      target.contacts_new_task_send = null;
      target.contacts_new_task_title_input = null;
      target.contacts_new_task_beizhu_input = null;
      target.contacts_new_task_executor_btn = null;
      target.contacts_new_task_executor = null;
      target.contacts_new_task_deadline_btn = null;
      target.contacts_new_task_deadline = null;
      target.contacts_new_task_remind_btn = null;
      target.contacts_new_task_remind = null;
      target.contacts_new_task_range_btn = null;
      target.contacts_new_task_range = null;
      target.contacts_new_task_place_click = null;
      target.contacts_new_task_place = null;
      target.contacts_new_task_place_delete = null;
      target.contacts_new_task_record_click = null;
      target.contacts_new_task_record_time = null;
      target.contacts_new_task_record_delete = null;
      target.contacts_new_task_file_click = null;
      target.contacts_new_task_file_size = null;
      target.contacts_new_task_order_file = null;
      target.contacts_new_task_file_delete = null;
      target.contacts_new_task_express_btn = null;
      target.contacts_new_task_picture_btn = null;
      target.contacts_new_task_at_btn = null;
      target.contacts_new_schedule_voice_btn = null;
      target.contacts_new_task_location_btn = null;
      target.contacts_new_task_share_btn = null;
      target.contacts_new_task_more_btn = null;
      target.deleteGridView = null;
      target.emotion_layout_express = null;
      target.viewpager_express = null;
      target.emotion_layout_more = null;
      target.viewpager_more = null;
    }
  }
}
