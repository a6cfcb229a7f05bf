/*
 * Connects the contact-detail screen's fourteen view fields to the views in its inflated layout
 * and later clears them again. bind looks up each view by its resource id in the given source,
 * casts it to the field's declared type and stores it on the target activity, then returns an
 * unbinder that holds that activity. Calling unbind on that object sets the same fourteen fields
 * back to null, and it works only once per bind.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsMessageActivity$$ViewBinder<T extends ContactsMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only after every field has
    // been assigned, so a failed lookup leaves the caller without an unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source, and
    // the quoted field description is the text used in that failure; castView uses the same
    // description if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.contacts_message_headpic, "field 'contacts_message_headpic'");
    target.contacts_message_headpic = finder.castView(view, R.id.contacts_message_headpic, "field 'contacts_message_headpic'");
    view = finder.findRequiredView(source, R.id.contacts_message_name, "field 'contacts_message_name'");
    target.contacts_message_name = finder.castView(view, R.id.contacts_message_name, "field 'contacts_message_name'");
    view = finder.findRequiredView(source, R.id.contacts_message_position, "field 'contacts_message_position'");
    target.contacts_message_position = finder.castView(view, R.id.contacts_message_position, "field 'contacts_message_position'");
    view = finder.findRequiredView(source, R.id.contacts_message_tell, "field 'contacts_message_tell'");
    target.contacts_message_tell = finder.castView(view, R.id.contacts_message_tell, "field 'contacts_message_tell'");
    view = finder.findRequiredView(source, R.id.contacts_message_email, "field 'contacts_message_email'");
    target.contacts_message_email = finder.castView(view, R.id.contacts_message_email, "field 'contacts_message_email'");
    view = finder.findRequiredView(source, R.id.contacts_message_check_linear, "field 'contacts_message_check_linear'");
    target.contacts_message_check_linear = finder.castView(view, R.id.contacts_message_check_linear, "field 'contacts_message_check_linear'");
    view = finder.findRequiredView(source, R.id.contacts_message_check, "field 'contacts_message_check'");
    target.contacts_message_check = finder.castView(view, R.id.contacts_message_check, "field 'contacts_message_check'");
    view = finder.findRequiredView(source, R.id.contacts_message_new_build, "field 'contacts_message_new_build'");
    target.contacts_message_new_build = finder.castView(view, R.id.contacts_message_new_build, "field 'contacts_message_new_build'");
    view = finder.findRequiredView(source, R.id.contacts_message_back, "field 'contacts_message_back'");
    target.contacts_message_back = finder.castView(view, R.id.contacts_message_back, "field 'contacts_message_back'");
    view = finder.findRequiredView(source, R.id.contacts_message_reprot_click, "field 'contacts_message_reprot_click'");
    target.contacts_message_reprot_click = finder.castView(view, R.id.contacts_message_reprot_click, "field 'contacts_message_reprot_click'");
    view = finder.findRequiredView(source, R.id.contacts_message_report, "field 'contacts_message_report'");
    target.contacts_message_report = finder.castView(view, R.id.contacts_message_report, "field 'contacts_message_report'");
    view = finder.findRequiredView(source, R.id.contacts_message_email_address, "field 'contacts_message_email_address'");
    target.contacts_message_email_address = finder.castView(view, R.id.contacts_message_email_address, "field 'contacts_message_email_address'");
    view = finder.findRequiredView(source, R.id.contacts_message_more, "field 'contacts_message_more'");
    target.contacts_message_more = finder.castView(view, R.id.contacts_message_more, "field 'contacts_message_more'");
    view = finder.findRequiredView(source, R.id.contacts_message_work_message, "field 'contacts_message_work_message'");
    target.contacts_message_work_message = finder.castView(view, R.id.contacts_message_work_message, "field 'contacts_message_work_message'");
    // Each field assigned above has a matching null assignment in InnerUnbinder.unbind, so the two
    // lists must change together.
    return unbinder;
  }

  /**
   * Kept as a separate protected hook so a subclass binder can return its own InnerUnbinder
   * subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbinding; the reference is dropped afterwards so this object
   * no longer keeps the activity reachable.
   */
  protected static class InnerUnbinder<T extends ContactsMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call throws instead of silently
      // clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields have been reset, which is what makes the check above catch
      // any repeated call.
      target = null;
    }

    /**
     * Overridable step that resets every view field bound in bind; the public unbind wraps it with
     * the single-use check.
     */
    protected void unbind(T target) {
      target.contacts_message_headpic = null;
      target.contacts_message_name = null;
      target.contacts_message_position = null;
      target.contacts_message_tell = null;
      target.contacts_message_email = null;
      target.contacts_message_check_linear = null;
      target.contacts_message_check = null;
      target.contacts_message_new_build = null;
      target.contacts_message_back = null;
      target.contacts_message_reprot_click = null;
      target.contacts_message_report = null;
      target.contacts_message_email_address = null;
      target.contacts_message_more = null;
      target.contacts_message_work_message = null;
    }
  }
}
