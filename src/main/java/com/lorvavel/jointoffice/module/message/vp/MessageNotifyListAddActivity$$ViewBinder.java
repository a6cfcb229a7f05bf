/*
 * Connects the activity's layout views to its fields and later disconnects them. bind runs through
 * a fixed list of resource ids. For each id it asks the Finder for the view, casts it to the
 * field's declared type and assigns it to the target. It then returns an InnerUnbinder that keeps
 * the target, and calling unbind on that sets the same fields back to null. The activity calls
 * ButterKnife.bind right after setContentView, so these lookups search an already inflated layout.
 */
package com.lorvavel.jointoffice.module.message.vp;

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
import com.lorvavel.jointoffice.view.ClearEditText;
import com.lorvavel.jointoffice.view.CustomGridView;

/**
 * The bound T lets a subclass of the activity use this binder. The fields are assigned directly,
 * so they must be reachable from this package.
 */
public class MessageNotifyListAddActivity$$ViewBinder<T extends MessageNotifyListAddActivity> implements ViewBinder<T> {
  /**
   * Every id here is required. ButterKnife's findRequiredView throws instead of returning null
   * when an id is absent from source, and the quoted field text is used in that error message.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and returned only at the end. If a lookup throws
    // partway, the fields assigned before it stay set and the caller gets no unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup. It only carries the found view into the cast on the
    // next line.
    View view;
    view = finder.findRequiredView(source, R.id.message_notify_list_add_toolbar, "field 'toolbar'");
    // castView fails with a message naming the field when the layout element at this id is not a
    // Toolbar. Each later pair works the same way.
    target.toolbar = (Toolbar) finder.castView(view, R.id.message_notify_list_add_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_cancel, "field 'message_notify_list_add_cancel'");
    target.message_notify_list_add_cancel = (LinearLayout) finder.castView(view, R.id.message_notify_list_add_cancel, "field 'message_notify_list_add_cancel'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_send, "field 'message_notify_list_add_send'");
    target.message_notify_list_add_send = (LinearLayout) finder.castView(view, R.id.message_notify_list_add_send, "field 'message_notify_list_add_send'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_title, "field 'message_notify_list_add_title'");
    // The cast is to the project's ClearEditText, so the layout must declare that class, not a
    // plain EditText.
    target.message_notify_list_add_title = (ClearEditText) finder.castView(view, R.id.message_notify_list_add_title, "field 'message_notify_list_add_title'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_content, "field 'message_notify_list_add_content'");
    target.message_notify_list_add_content = (EditText) finder.castView(view, R.id.message_notify_list_add_content, "field 'message_notify_list_add_content'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_range_btn, "field 'message_notify_list_add_range_btn'");
    target.message_notify_list_add_range_btn = (LinearLayout) finder.castView(view, R.id.message_notify_list_add_range_btn, "field 'message_notify_list_add_range_btn'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_range, "field 'message_notify_list_add_range'");
    target.message_notify_list_add_range = (TextView) finder.castView(view, R.id.message_notify_list_add_range, "field 'message_notify_list_add_range'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_range_no_confirm_btn, "field 'message_notify_list_add_range_no_confirm_btn'");
    target.message_notify_list_add_range_no_confirm_btn = (LinearLayout) finder.castView(view, R.id.message_notify_list_add_range_no_confirm_btn, "field 'message_notify_list_add_range_no_confirm_btn'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_range_confirm, "field 'message_notify_list_add_range_confirm'");
    target.message_notify_list_add_range_confirm = (ImageView) finder.castView(view, R.id.message_notify_list_add_range_confirm, "field 'message_notify_list_add_range_confirm'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_picture_btn, "field 'message_notify_list_add_picture_btn'");
    target.message_notify_list_add_picture_btn = (LinearLayout) finder.castView(view, R.id.message_notify_list_add_picture_btn, "field 'message_notify_list_add_picture_btn'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_ly_btn, "field 'message_notify_list_add_ly_btn'");
    target.message_notify_list_add_ly_btn = (LinearLayout) finder.castView(view, R.id.message_notify_list_add_ly_btn, "field 'message_notify_list_add_ly_btn'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_at_btn, "field 'message_notify_list_add_at_btn'");
    target.message_notify_list_add_at_btn = (LinearLayout) finder.castView(view, R.id.message_notify_list_add_at_btn, "field 'message_notify_list_add_at_btn'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_file_btn, "field 'message_notify_list_add_file_btn'");
    target.message_notify_list_add_file_btn = (LinearLayout) finder.castView(view, R.id.message_notify_list_add_file_btn, "field 'message_notify_list_add_file_btn'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_file_delete, "field 'message_notify_list_add_file_delete'");
    target.message_notify_list_add_file_delete = (ImageView) finder.castView(view, R.id.message_notify_list_add_file_delete, "field 'message_notify_list_add_file_delete'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_file_click, "field 'message_notify_list_add_file_click'");
    target.message_notify_list_add_file_click = (LinearLayout) finder.castView(view, R.id.message_notify_list_add_file_click, "field 'message_notify_list_add_file_click'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_file_name, "field 'message_notify_list_add_file_name'");
    target.message_notify_list_add_file_name = (TextView) finder.castView(view, R.id.message_notify_list_add_file_name, "field 'message_notify_list_add_file_name'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_file_size, "field 'message_notify_list_add_file_size'");
    target.message_notify_list_add_file_size = (TextView) finder.castView(view, R.id.message_notify_list_add_file_size, "field 'message_notify_list_add_file_size'");
    // The id and the field name differ here. The description string follows the field name,
    // deleteGridView.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
    target.deleteGridView = (CustomGridView) finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_record_delete, "field 'message_notify_list_add_record_delete'");
    target.message_notify_list_add_record_delete = (ImageView) finder.castView(view, R.id.message_notify_list_add_record_delete, "field 'message_notify_list_add_record_delete'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_record_click, "field 'message_notify_list_add_record_click'");
    target.message_notify_list_add_record_click = (LinearLayout) finder.castView(view, R.id.message_notify_list_add_record_click, "field 'message_notify_list_add_record_click'");
    view = finder.findRequiredView(source, R.id.message_notify_list_add_record_time, "field 'message_notify_list_add_record_time'");
    target.message_notify_list_add_record_time = (TextView) finder.castView(view, R.id.message_notify_list_add_record_time, "field 'message_notify_list_add_record_time'");
    // The returned object is the caller's only handle for undoing these assignments.
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own InnerUnbinder that also
   * clears that subclass's extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds a reference to the target from bind until unbind. The target field doubles as the "still
   * bound" marker.
   */
  protected static class InnerUnbinder<T extends MessageNotifyListAddActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means this unbinder no longer keeps the activity reachable.
      target = null;
    }

    /**
     * This must mirror bind's assignments one to one. A field added to bind but not listed here
     * keeps its view after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.message_notify_list_add_cancel = null;
      target.message_notify_list_add_send = null;
      target.message_notify_list_add_title = null;
      target.message_notify_list_add_content = null;
      target.message_notify_list_add_range_btn = null;
      target.message_notify_list_add_range = null;
      target.message_notify_list_add_range_no_confirm_btn = null;
      target.message_notify_list_add_range_confirm = null;
      target.message_notify_list_add_picture_btn = null;
      target.message_notify_list_add_ly_btn = null;
      target.message_notify_list_add_at_btn = null;
      target.message_notify_list_add_file_btn = null;
      target.message_notify_list_add_file_delete = null;
      target.message_notify_list_add_file_click = null;
      target.message_notify_list_add_file_name = null;
      target.message_notify_list_add_file_size = null;
      target.deleteGridView = null;
      target.message_notify_list_add_record_delete = null;
      target.message_notify_list_add_record_click = null;
      target.message_notify_list_add_record_time = null;
    }
  }
}
