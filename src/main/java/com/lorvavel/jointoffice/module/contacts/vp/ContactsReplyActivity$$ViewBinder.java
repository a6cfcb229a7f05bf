/*
 * Assigns the eighteen view fields of ContactsReplyActivity from its layout and supplies the
 * matching teardown. bind walks the ids in field order, pairing each findRequiredView lookup with
 * a castView to the field's declared type, and returns an InnerUnbinder that keeps the target.
 * unbind later nulls the same eighteen fields and forgets the target. The lookup list in bind and
 * the clearing list in unbind must be changed together when a field is added or removed.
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

public class ContactsReplyActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsReplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first, so the returned object is whatever createUnbinder yields; if any lookup below
    // throws, no unbinder reaches the caller and fields already assigned stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // view is reused for every lookup and only carries each found view into the castView that
    // follows it.
    View view;
    // When ButterKnife.bind(this) is used, source is the activity itself, and each lookup searches
    // its content view by id.
    view = finder.findRequiredView(source, R.id.contacts_reply_toolbar, "field 'toolbar'");
    // castView checks the found view against the field's type; a layout that uses another widget
    // class for this id makes binding fail, with the quoted field name in the message.
    target.toolbar = finder.castView(view, R.id.contacts_reply_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_reply_cancel, "field 'contacts_reply_cancel'");
    target.contacts_reply_cancel = finder.castView(view, R.id.contacts_reply_cancel, "field 'contacts_reply_cancel'");
    view = finder.findRequiredView(source, R.id.contacts_reply_send, "field 'contacts_reply_send'");
    target.contacts_reply_send = finder.castView(view, R.id.contacts_reply_send, "field 'contacts_reply_send'");
    // contacts_reply_input is declared as EditText, so a plain TextView with this id would not
    // pass the cast.
    view = finder.findRequiredView(source, R.id.contacts_reply_input, "field 'contacts_reply_input'");
    target.contacts_reply_input = finder.castView(view, R.id.contacts_reply_input, "field 'contacts_reply_input'");
    view = finder.findRequiredView(source, R.id.contacts_reply_scrollview, "field 'contacts_reply_scrollview'");
    target.contacts_reply_scrollview = finder.castView(view, R.id.contacts_reply_scrollview, "field 'contacts_reply_scrollview'");
    // ImageShowPickerView comes from an external library, so the layout must declare that exact
    // class, or a subclass of it, for this id.
    view = finder.findRequiredView(source, R.id.contacts_reply_show_pic, "field 'contacts_reply_show_pic'");
    target.contacts_reply_show_pic = finder.castView(view, R.id.contacts_reply_show_pic, "field 'contacts_reply_show_pic'");
    // The record and file rows are each bound as three separate fields (click area, text and
    // delete icon), so removing one view from the layout breaks binding for the whole activity.
    view = finder.findRequiredView(source, R.id.contacts_reply_record_click, "field 'contacts_reply_record_click'");
    target.contacts_reply_record_click = finder.castView(view, R.id.contacts_reply_record_click, "field 'contacts_reply_record_click'");
    view = finder.findRequiredView(source, R.id.contacts_reply_record_time, "field 'contacts_reply_record_time'");
    target.contacts_reply_record_time = finder.castView(view, R.id.contacts_reply_record_time, "field 'contacts_reply_record_time'");
    view = finder.findRequiredView(source, R.id.contacts_reply_record_delete, "field 'contacts_reply_record_delete'");
    target.contacts_reply_record_delete = finder.castView(view, R.id.contacts_reply_record_delete, "field 'contacts_reply_record_delete'");
    view = finder.findRequiredView(source, R.id.contacts_reply_file_click, "field 'contacts_reply_file_click'");
    target.contacts_reply_file_click = finder.castView(view, R.id.contacts_reply_file_click, "field 'contacts_reply_file_click'");
    view = finder.findRequiredView(source, R.id.contacts_reply_file, "field 'contacts_reply_file'");
    target.contacts_reply_file = finder.castView(view, R.id.contacts_reply_file, "field 'contacts_reply_file'");
    view = finder.findRequiredView(source, R.id.contacts_reply_file_delete, "field 'contacts_reply_file_delete'");
    target.contacts_reply_file_delete = finder.castView(view, R.id.contacts_reply_file_delete, "field 'contacts_reply_file_delete'");
    // From here on, the six bottom buttons are all bound as LinearLayout fields.
    view = finder.findRequiredView(source, R.id.contacts_reply_express_btn, "field 'contacts_reply_express_btn'");
    target.contacts_reply_express_btn = finder.castView(view, R.id.contacts_reply_express_btn, "field 'contacts_reply_express_btn'");
    view = finder.findRequiredView(source, R.id.contacts_reply_picture_btn, "field 'contacts_reply_picture_btn'");
    target.contacts_reply_picture_btn = finder.castView(view, R.id.contacts_reply_picture_btn, "field 'contacts_reply_picture_btn'");
    view = finder.findRequiredView(source, R.id.contacts_reply_at_btn, "field 'contacts_reply_at_btn'");
    target.contacts_reply_at_btn = finder.castView(view, R.id.contacts_reply_at_btn, "field 'contacts_reply_at_btn'");
    view = finder.findRequiredView(source, R.id.contacts_reply_record_btn, "field 'contacts_reply_record_btn'");
    target.contacts_reply_record_btn = finder.castView(view, R.id.contacts_reply_record_btn, "field 'contacts_reply_record_btn'");
    view = finder.findRequiredView(source, R.id.contacts_reply_file_btn, "field 'contacts_reply_file_btn'");
    target.contacts_reply_file_btn = finder.castView(view, R.id.contacts_reply_file_btn, "field 'contacts_reply_file_btn'");
    view = finder.findRequiredView(source, R.id.contacts_reply_range_btn, "field 'contacts_reply_range_btn'");
    target.contacts_reply_range_btn = finder.castView(view, R.id.contacts_reply_range_btn, "field 'contacts_reply_range_btn'");
    // Every field is assigned by the time this returns; the caller must keep the unbinder to clear
    // them later.
    return unbinder;
  }

  /**
   * Protected hook: a subclass binder can return an InnerUnbinder subclass that clears extra
   * fields in its own unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only between bind and the first unbind call; the nulled reference is the flag
   * that marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsReplyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated call throws rather than doing nothing, so double teardown shows up at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is dropped, so an overriding unbind(T) still receives the
      // live activity.
      unbind(target);
      target = null;
    }

    /**
     * Clears all eighteen fields in the order bind set them; after this the activity must not
     * reach its views through these fields.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_reply_cancel = null;
      target.contacts_reply_send = null;
      target.contacts_reply_input = null;
      target.contacts_reply_scrollview = null;
      target.contacts_reply_show_pic = null;
      target.contacts_reply_record_click = null;
      target.contacts_reply_record_time = null;
      target.contacts_reply_record_delete = null;
      target.contacts_reply_file_click = null;
      target.contacts_reply_file = null;
      target.contacts_reply_file_delete = null;
      target.contacts_reply_express_btn = null;
      target.contacts_reply_picture_btn = null;
      target.contacts_reply_at_btn = null;
      target.contacts_reply_record_btn = null;
      target.contacts_reply_file_btn = null;
      target.contacts_reply_range_btn = null;
    }
  }
}
