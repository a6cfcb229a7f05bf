/*
 * Connects each view field of WorkNewScheduleActivity to the view that has the matching resource
 * id, and can later clear those fields again. bind looks up every id in the source through the
 * Finder, casts the view to the field's declared type and assigns it. It then returns an
 * InnerUnbinder that holds the target, and a call to unbind on that object nulls the same set of
 * fields once. The field list in bind and the one in unbind(T) must match each other and the
 * activity's fields: a field added to one list but not the other is either never bound or keeps
 * its view after unbinding.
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
 * T may be the activity or any subclass of it, and every field write below goes through that typed
 * target, so the fields must be reachable from this package.
 */
public class WorkNewScheduleActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkNewScheduleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created through the overridable createUnbinder before any lookup, but the
    // caller gets it only after every field below has been assigned. If a required view is absent,
    // the lookup throws and no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, and each pair of lines first finds the view and then
    // casts it into the field.
    View view;
    // findRequiredView fails when the id is not present in source, and the quoted text names the
    // field in that failure message, so the text must match the field it is assigned to.
    view = finder.findRequiredView(source, R.id.work_new_schedule_toolbar, "field 'toolbar'");
    // castView converts the found view to the field's type, here Toolbar. A view of another class
    // under this id makes the cast fail, with the same field text in the message.
    target.toolbar = finder.castView(view, R.id.work_new_schedule_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_cancel, "field 'work_new_schedule_cancel'");
    target.work_new_schedule_cancel = finder.castView(view, R.id.work_new_schedule_cancel, "field 'work_new_schedule_cancel'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_send, "field 'work_new_schedule_send'");
    target.work_new_schedule_send = finder.castView(view, R.id.work_new_schedule_send, "field 'work_new_schedule_send'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_input, "field 'work_new_schedule_input'");
    target.work_new_schedule_input = finder.castView(view, R.id.work_new_schedule_input, "field 'work_new_schedule_input'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_place_click, "field 'work_new_schedule_place_click'");
    target.work_new_schedule_place_click = finder.castView(view, R.id.work_new_schedule_place_click, "field 'work_new_schedule_place_click'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_place, "field 'work_new_schedule_place'");
    target.work_new_schedule_place = finder.castView(view, R.id.work_new_schedule_place, "field 'work_new_schedule_place'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_place_delete, "field 'work_new_schedule_place_delete'");
    target.work_new_schedule_place_delete = finder.castView(view, R.id.work_new_schedule_place_delete, "field 'work_new_schedule_place_delete'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_record_click, "field 'work_new_schedule_record_click'");
    target.work_new_schedule_record_click = finder.castView(view, R.id.work_new_schedule_record_click, "field 'work_new_schedule_record_click'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_record_time, "field 'work_new_schedule_record_time'");
    target.work_new_schedule_record_time = finder.castView(view, R.id.work_new_schedule_record_time, "field 'work_new_schedule_record_time'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_record_delete, "field 'work_new_schedule_record_delete'");
    target.work_new_schedule_record_delete = finder.castView(view, R.id.work_new_schedule_record_delete, "field 'work_new_schedule_record_delete'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_file_click, "field 'work_new_schedule_file_click'");
    target.work_new_schedule_file_click = finder.castView(view, R.id.work_new_schedule_file_click, "field 'work_new_schedule_file_click'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_file, "field 'work_new_schedule_file'");
    target.work_new_schedule_file = finder.castView(view, R.id.work_new_schedule_file, "field 'work_new_schedule_file'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_file_size, "field 'work_new_schedule_file_size'");
    target.work_new_schedule_file_size = finder.castView(view, R.id.work_new_schedule_file_size, "field 'work_new_schedule_file_size'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_file_delete, "field 'work_new_schedule_file_delete'");
    target.work_new_schedule_file_delete = finder.castView(view, R.id.work_new_schedule_file_delete, "field 'work_new_schedule_file_delete'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_participant_btn, "field 'work_new_schedule_participant_btn'");
    target.work_new_schedule_participant_btn = finder.castView(view, R.id.work_new_schedule_participant_btn, "field 'work_new_schedule_participant_btn'");
    // The participant text view bound here is the one the activity checks for emptiness before it
    // submits.
    view = finder.findRequiredView(source, R.id.work_new_schedule_participant, "field 'work_new_schedule_participant'");
    target.work_new_schedule_participant = finder.castView(view, R.id.work_new_schedule_participant, "field 'work_new_schedule_participant'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_participant_date_btn, "field 'work_new_schedule_participant_date_btn'");
    target.work_new_schedule_participant_date_btn = finder.castView(view, R.id.work_new_schedule_participant_date_btn, "field 'work_new_schedule_participant_date_btn'");
    // The date and time text views bound in these pairs are read by the activity whenever it
    // builds reminder times and the year and hour request fields.
    view = finder.findRequiredView(source, R.id.work_new_schedule_date, "field 'work_new_schedule_date'");
    target.work_new_schedule_date = finder.castView(view, R.id.work_new_schedule_date, "field 'work_new_schedule_date'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_time_btn, "field 'work_new_schedule_time_btn'");
    target.work_new_schedule_time_btn = finder.castView(view, R.id.work_new_schedule_time_btn, "field 'work_new_schedule_time_btn'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_time, "field 'work_new_schedule_time'");
    target.work_new_schedule_time = finder.castView(view, R.id.work_new_schedule_time, "field 'work_new_schedule_time'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_remind_btn, "field 'work_new_schedule_remind_btn'");
    target.work_new_schedule_remind_btn = finder.castView(view, R.id.work_new_schedule_remind_btn, "field 'work_new_schedule_remind_btn'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_remind, "field 'work_new_schedule_remind'");
    target.work_new_schedule_remind = finder.castView(view, R.id.work_new_schedule_remind, "field 'work_new_schedule_remind'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_express_btn, "field 'work_new_schedule_express_btn'");
    target.work_new_schedule_express_btn = finder.castView(view, R.id.work_new_schedule_express_btn, "field 'work_new_schedule_express_btn'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_picture_btn, "field 'work_new_schedule_picture_btn'");
    target.work_new_schedule_picture_btn = finder.castView(view, R.id.work_new_schedule_picture_btn, "field 'work_new_schedule_picture_btn'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_voice_btn, "field 'work_new_schedule_voice_btn'");
    target.work_new_schedule_voice_btn = finder.castView(view, R.id.work_new_schedule_voice_btn, "field 'work_new_schedule_voice_btn'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_at_btn, "field 'work_new_schedule_at_btn'");
    target.work_new_schedule_at_btn = finder.castView(view, R.id.work_new_schedule_at_btn, "field 'work_new_schedule_at_btn'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_location_btn, "field 'work_new_schedule_location_btn'");
    target.work_new_schedule_location_btn = finder.castView(view, R.id.work_new_schedule_location_btn, "field 'work_new_schedule_location_btn'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_more_btn, "field 'work_new_schedule_more_btn'");
    target.work_new_schedule_more_btn = finder.castView(view, R.id.work_new_schedule_more_btn, "field 'work_new_schedule_more_btn'");
    // The id and the field name differ here. The view with id show_image_gridView is stored in
    // deleteGridView, and the description text uses the field name.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
    target.deleteGridView = finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
    view = finder.findRequiredView(source, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    target.emotion_layout_express = finder.castView(view, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    // Both pagers are cast to NoScrollViewPager, so the layout must declare that class under
    // viewpager_express and viewpager_more.
    view = finder.findRequiredView(source, R.id.viewpager_express, "field 'viewpager_express'");
    target.viewpager_express = finder.castView(view, R.id.viewpager_express, "field 'viewpager_express'");
    view = finder.findRequiredView(source, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    target.emotion_layout_more = finder.castView(view, R.id.emotion_layout_more, "field 'emotion_layout_more'");
    view = finder.findRequiredView(source, R.id.viewpager_more, "field 'viewpager_more'");
    target.viewpager_more = finder.castView(view, R.id.viewpager_more, "field 'viewpager_more'");
    // The returned holder keeps a reference to the target until unbind is called on it.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subclass that also
   * clears extra fields of its target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target until unbind. It is static, so it keeps no reference to the binder that
   * created it.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkNewScheduleActivity> implements Unbinder {
    /**
     * Set to null by unbind, and that null doubles as the marker that the bindings are already
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the null check and the clearing of target always run; subclasses extend unbind(T)
     * instead of this method.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means this unbinder no longer keeps the activity reachable, even if
      // the unbinder itself is still held somewhere.
      target = null;
    }

    /**
     * Nulls every field that bind assigned, in the same order, so the activity stops referencing
     * its views. A field missing from this list would keep its view after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_new_schedule_cancel = null;
      target.work_new_schedule_send = null;
      target.work_new_schedule_input = null;
      target.work_new_schedule_place_click = null;
      target.work_new_schedule_place = null;
      target.work_new_schedule_place_delete = null;
      target.work_new_schedule_record_click = null;
      target.work_new_schedule_record_time = null;
      target.work_new_schedule_record_delete = null;
      target.work_new_schedule_file_click = null;
      target.work_new_schedule_file = null;
      target.work_new_schedule_file_size = null;
      target.work_new_schedule_file_delete = null;
      target.work_new_schedule_participant_btn = null;
      target.work_new_schedule_participant = null;
      target.work_new_schedule_participant_date_btn = null;
      target.work_new_schedule_date = null;
      target.work_new_schedule_time_btn = null;
      target.work_new_schedule_time = null;
      target.work_new_schedule_remind_btn = null;
      target.work_new_schedule_remind = null;
      target.work_new_schedule_express_btn = null;
      target.work_new_schedule_picture_btn = null;
      target.work_new_schedule_voice_btn = null;
      target.work_new_schedule_at_btn = null;
      target.work_new_schedule_location_btn = null;
      target.work_new_schedule_more_btn = null;
      // deleteGridView is cleared by its field name, even though the view was found under
      // show_image_gridView.
      target.deleteGridView = null;
      target.emotion_layout_express = null;
      target.viewpager_express = null;
      target.emotion_layout_more = null;
      target.viewpager_more = null;
    }
  }
}
