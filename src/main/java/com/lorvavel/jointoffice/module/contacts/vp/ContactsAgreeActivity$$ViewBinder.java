/*
 * Attaches the views of ContactsAgreeActivity's layout to the activity's fields and later detaches
 * them. bind looks up each of the 25 views by resource id through the Finder, casts it to the
 * declared type of its field and assigns it. It then returns an InnerUnbinder that holds the
 * activity. Calling unbind on that object sets the same 25 fields back to null. The unbinder is
 * created before any lookup, so a subclass that overrides createUnbinder gets its own unbinder
 * back from bind.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

/**
 * The bound T may be ContactsAgreeActivity or any subclass, so subclasses reuse the same field
 * wiring.
 */
public class ContactsAgreeActivity$$ViewBinder<T extends ContactsAgreeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the overridable createUnbinder hook, not from a direct constructor
    // call.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup uses findRequiredView, so each of these ids must exist in the inflated layout.
    // When one is absent, ButterKnife raises an error that quotes the description string, so the
    // failure names the field.
    view = finder.findRequiredView(source, R.id.contacts_agree_toolbar, "field 'toolbar'");
    // castView converts the found View to the field's declared type, here Toolbar. If the layout
    // declares a different widget class for this id, the cast fails and the message uses the same
    // field description.
    target.toolbar = finder.castView(view, R.id.contacts_agree_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_agree_cancel, "field 'contacts_agree_cancel'");
    target.contacts_agree_cancel = finder.castView(view, R.id.contacts_agree_cancel, "field 'contacts_agree_cancel'");
    view = finder.findRequiredView(source, R.id.contacts_agree_send, "field 'contacts_agree_send'");
    target.contacts_agree_send = finder.castView(view, R.id.contacts_agree_send, "field 'contacts_agree_send'");
    view = finder.findRequiredView(source, R.id.contacts_agree_input, "field 'contacts_agree_input'");
    target.contacts_agree_input = finder.castView(view, R.id.contacts_agree_input, "field 'contacts_agree_input'");
    view = finder.findRequiredView(source, R.id.contacts_agree_scrollview, "field 'contacts_agree_scrollview'");
    target.contacts_agree_scrollview = finder.castView(view, R.id.contacts_agree_scrollview, "field 'contacts_agree_scrollview'");
    // This field's type is the third-party ImageShowPickerView, so the layout must use that exact
    // widget class for this id.
    view = finder.findRequiredView(source, R.id.contacts_agree_show_pic, "field 'contacts_agree_show_pic'");
    target.contacts_agree_show_pic = finder.castView(view, R.id.contacts_agree_show_pic, "field 'contacts_agree_show_pic'");
    view = finder.findRequiredView(source, R.id.contacts_agree_record_click, "field 'contacts_agree_record_click'");
    target.contacts_agree_record_click = finder.castView(view, R.id.contacts_agree_record_click, "field 'contacts_agree_record_click'");
    view = finder.findRequiredView(source, R.id.contacts_agree_record_time, "field 'contacts_agree_record_time'");
    target.contacts_agree_record_time = finder.castView(view, R.id.contacts_agree_record_time, "field 'contacts_agree_record_time'");
    view = finder.findRequiredView(source, R.id.contacts_agree_record_delete, "field 'contacts_agree_record_delete'");
    target.contacts_agree_record_delete = finder.castView(view, R.id.contacts_agree_record_delete, "field 'contacts_agree_record_delete'");
    view = finder.findRequiredView(source, R.id.contacts_agree_file_click, "field 'contacts_agree_file_click'");
    target.contacts_agree_file_click = finder.castView(view, R.id.contacts_agree_file_click, "field 'contacts_agree_file_click'");
    view = finder.findRequiredView(source, R.id.contacts_agree_file, "field 'contacts_agree_file'");
    target.contacts_agree_file = finder.castView(view, R.id.contacts_agree_file, "field 'contacts_agree_file'");
    view = finder.findRequiredView(source, R.id.contacts_agree_file_delete, "field 'contacts_agree_file_delete'");
    target.contacts_agree_file_delete = finder.castView(view, R.id.contacts_agree_file_delete, "field 'contacts_agree_file_delete'");
    view = finder.findRequiredView(source, R.id.contacts_agree_express_btn, "field 'contacts_agree_express_btn'");
    target.contacts_agree_express_btn = finder.castView(view, R.id.contacts_agree_express_btn, "field 'contacts_agree_express_btn'");
    view = finder.findRequiredView(source, R.id.contacts_agree_picture_btn, "field 'contacts_agree_picture_btn'");
    target.contacts_agree_picture_btn = finder.castView(view, R.id.contacts_agree_picture_btn, "field 'contacts_agree_picture_btn'");
    view = finder.findRequiredView(source, R.id.contacts_agree_at_btn, "field 'contacts_agree_at_btn'");
    target.contacts_agree_at_btn = finder.castView(view, R.id.contacts_agree_at_btn, "field 'contacts_agree_at_btn'");
    view = finder.findRequiredView(source, R.id.contacts_agree_record_btn, "field 'contacts_agree_record_btn'");
    target.contacts_agree_record_btn = finder.castView(view, R.id.contacts_agree_record_btn, "field 'contacts_agree_record_btn'");
    view = finder.findRequiredView(source, R.id.contacts_agree_file_btn, "field 'contacts_agree_file_btn'");
    target.contacts_agree_file_btn = finder.castView(view, R.id.contacts_agree_file_btn, "field 'contacts_agree_file_btn'");
    view = finder.findRequiredView(source, R.id.contacts_agree_range_btn, "field 'contacts_agree_range_btn'");
    target.contacts_agree_range_btn = finder.castView(view, R.id.contacts_agree_range_btn, "field 'contacts_agree_range_btn'");
    view = finder.findRequiredView(source, R.id.contacts_agree_add_sign, "field 'contacts_agree_add_sign'");
    target.contacts_agree_add_sign = finder.castView(view, R.id.contacts_agree_add_sign, "field 'contacts_agree_add_sign'");
    view = finder.findRequiredView(source, R.id.contacts_agree_show_sign, "field 'contacts_agree_show_sign'");
    target.contacts_agree_show_sign = finder.castView(view, R.id.contacts_agree_show_sign, "field 'contacts_agree_show_sign'");
    view = finder.findRequiredView(source, R.id.contacts_agree_sign_pic, "field 'contacts_agree_sign_pic'");
    target.contacts_agree_sign_pic = finder.castView(view, R.id.contacts_agree_sign_pic, "field 'contacts_agree_sign_pic'");
    view = finder.findRequiredView(source, R.id.contacts_agree_delete_sign, "field 'contacts_agree_delete_sign'");
    target.contacts_agree_delete_sign = finder.castView(view, R.id.contacts_agree_delete_sign, "field 'contacts_agree_delete_sign'");
    view = finder.findRequiredView(source, R.id.contacts_agree_next_shenpi, "field 'contacts_agree_next_shenpi'");
    target.contacts_agree_next_shenpi = finder.castView(view, R.id.contacts_agree_next_shenpi, "field 'contacts_agree_next_shenpi'");
    view = finder.findRequiredView(source, R.id.contacts_agree_next_shenpi_name, "field 'contacts_agree_next_shenpi_name'");
    target.contacts_agree_next_shenpi_name = finder.castView(view, R.id.contacts_agree_next_shenpi_name, "field 'contacts_agree_next_shenpi_name'");
    view = finder.findRequiredView(source, R.id.contacts_agree_remind, "field 'contacts_agree_remind'");
    // The 25 pairs have no order dependency. If one lookup fails partway through, the fields
    // assigned before it stay set and no unbinder is returned.
    target.contacts_agree_remind = finder.castView(view, R.id.contacts_agree_remind, "field 'contacts_agree_remind'");
    // The caller keeps this object and calls unbind on it to release the view references.
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder subclass, which can clear extra
   * fields in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound activity only until unbind runs, so the cleared state is tracked per binding.
   */
  protected static class InnerUnbinder<T extends ContactsAgreeActivity> implements Unbinder {
    /**
     * When null, the bindings have already been cleared. This is the only state the unbinder
     * keeps.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call on the same unbinder fails here instead of touching the activity
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared first and the reference is dropped afterwards, so the overridable
      // unbind(T) still receives a non-null target.
      unbind(target);
      target = null;
    }

    /**
     * Must null the same set of fields that bind assigns. A field added to bind but left out here
     * keeps its view reference after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_agree_cancel = null;
      target.contacts_agree_send = null;
      target.contacts_agree_input = null;
      target.contacts_agree_scrollview = null;
      target.contacts_agree_show_pic = null;
      target.contacts_agree_record_click = null;
      target.contacts_agree_record_time = null;
      target.contacts_agree_record_delete = null;
      target.contacts_agree_file_click = null;
      target.contacts_agree_file = null;
      target.contacts_agree_file_delete = null;
      target.contacts_agree_express_btn = null;
      target.contacts_agree_picture_btn = null;
      target.contacts_agree_at_btn = null;
      target.contacts_agree_record_btn = null;
      target.contacts_agree_file_btn = null;
      target.contacts_agree_range_btn = null;
      target.contacts_agree_add_sign = null;
      target.contacts_agree_show_sign = null;
      target.contacts_agree_sign_pic = null;
      target.contacts_agree_delete_sign = null;
      target.contacts_agree_next_shenpi = null;
      target.contacts_agree_next_shenpi_name = null;
      target.contacts_agree_remind = null;
    }
  }
}
