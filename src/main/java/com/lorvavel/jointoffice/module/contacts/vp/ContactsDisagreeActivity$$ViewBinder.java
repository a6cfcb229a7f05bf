/*
 * Connects the eighteen view fields of ContactsDisagreeActivity to views in its layout, and later
 * releases them. bind runs one lookup-and-cast per field in a fixed order, stores each result on
 * the target, and returns an InnerUnbinder that holds the target. Calling unbind on that object
 * sets the same eighteen fields back to null and drops its reference, so a second call fails.
 * Adding a field means adding both a lookup pair in bind and a matching null assignment in unbind.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

/**
 * Bounding T by the activity type lets this class assign the activity's package-visible fields
 * directly, and it also works for subclasses of the activity.
 */
public class ContactsDisagreeActivity$$ViewBinder<T extends ContactsDisagreeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first and returned at the end; if any lookup throws, it is never
    // handed out.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair works the same way. findRequiredView throws when the id is not in source, and
    // castView throws when the view is not the field's declared type, such as Toolbar here. The
    // quoted field text names the field in that error.
    view = finder.findRequiredView(source, R.id.contacts_disagree_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_disagree_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_cancel, "field 'contacts_disagree_cancel'");
    target.contacts_disagree_cancel = finder.castView(view, R.id.contacts_disagree_cancel, "field 'contacts_disagree_cancel'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_send, "field 'contacts_disagree_send'");
    target.contacts_disagree_send = finder.castView(view, R.id.contacts_disagree_send, "field 'contacts_disagree_send'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_input, "field 'contacts_disagree_input'");
    target.contacts_disagree_input = finder.castView(view, R.id.contacts_disagree_input, "field 'contacts_disagree_input'");
    // Lookups run in order, so a failure stops binding partway. Example: if this id were missing,
    // toolbar, cancel, send and input would already be set when the exception is thrown, and the
    // remaining fields would stay null.
    view = finder.findRequiredView(source, R.id.contacts_disagree_scrollview, "field 'contacts_disagree_scrollview'");
    target.contacts_disagree_scrollview = finder.castView(view, R.id.contacts_disagree_scrollview, "field 'contacts_disagree_scrollview'");
    // castView takes its type from the field, here ImageShowPickerView, so the view with this id
    // must be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.contacts_disagree_show_pic, "field 'contacts_disagree_show_pic'");
    target.contacts_disagree_show_pic = finder.castView(view, R.id.contacts_disagree_show_pic, "field 'contacts_disagree_show_pic'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_record_click, "field 'contacts_disagree_record_click'");
    target.contacts_disagree_record_click = finder.castView(view, R.id.contacts_disagree_record_click, "field 'contacts_disagree_record_click'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_record_time, "field 'contacts_disagree_record_time'");
    target.contacts_disagree_record_time = finder.castView(view, R.id.contacts_disagree_record_time, "field 'contacts_disagree_record_time'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_record_delete, "field 'contacts_disagree_record_delete'");
    target.contacts_disagree_record_delete = finder.castView(view, R.id.contacts_disagree_record_delete, "field 'contacts_disagree_record_delete'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_file_click, "field 'contacts_disagree_file_click'");
    target.contacts_disagree_file_click = finder.castView(view, R.id.contacts_disagree_file_click, "field 'contacts_disagree_file_click'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_file, "field 'contacts_disagree_file'");
    target.contacts_disagree_file = finder.castView(view, R.id.contacts_disagree_file, "field 'contacts_disagree_file'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_file_delete, "field 'contacts_disagree_file_delete'");
    target.contacts_disagree_file_delete = finder.castView(view, R.id.contacts_disagree_file_delete, "field 'contacts_disagree_file_delete'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_express_btn, "field 'contacts_disagree_express_btn'");
    target.contacts_disagree_express_btn = finder.castView(view, R.id.contacts_disagree_express_btn, "field 'contacts_disagree_express_btn'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_picture_btn, "field 'contacts_disagree_picture_btn'");
    target.contacts_disagree_picture_btn = finder.castView(view, R.id.contacts_disagree_picture_btn, "field 'contacts_disagree_picture_btn'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_at_btn, "field 'contacts_disagree_at_btn'");
    target.contacts_disagree_at_btn = finder.castView(view, R.id.contacts_disagree_at_btn, "field 'contacts_disagree_at_btn'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_record_btn, "field 'contacts_disagree_record_btn'");
    target.contacts_disagree_record_btn = finder.castView(view, R.id.contacts_disagree_record_btn, "field 'contacts_disagree_record_btn'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_file_btn, "field 'contacts_disagree_file_btn'");
    target.contacts_disagree_file_btn = finder.castView(view, R.id.contacts_disagree_file_btn, "field 'contacts_disagree_file_btn'");
    view = finder.findRequiredView(source, R.id.contacts_disagree_range_btn, "field 'contacts_disagree_range_btn'");
    target.contacts_disagree_range_btn = finder.castView(view, R.id.contacts_disagree_range_btn, "field 'contacts_disagree_range_btn'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an InnerUnbinder subclass whose unbind(T) clears
   * additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsDisagreeActivity> implements Unbinder {
    /**
     * This is non-null from construction until the first unbind; null afterwards marks the
     * bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target below, so any later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields set in bind, so the activity keeps no view references after
     * unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_disagree_cancel = null;
      target.contacts_disagree_send = null;
      target.contacts_disagree_input = null;
      target.contacts_disagree_scrollview = null;
      target.contacts_disagree_show_pic = null;
      target.contacts_disagree_record_click = null;
      target.contacts_disagree_record_time = null;
      target.contacts_disagree_record_delete = null;
      target.contacts_disagree_file_click = null;
      target.contacts_disagree_file = null;
      target.contacts_disagree_file_delete = null;
      target.contacts_disagree_express_btn = null;
      target.contacts_disagree_picture_btn = null;
      target.contacts_disagree_at_btn = null;
      target.contacts_disagree_record_btn = null;
      target.contacts_disagree_file_btn = null;
      target.contacts_disagree_range_btn = null;
    }
  }
}
