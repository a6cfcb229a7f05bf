/*
 * Copies the widget references of the remind-selection screen into the activity's fields, and
 * later clears them again. bind looks up each of 29 view IDs in the given source, casts each view
 * to the type of the matching field and stores it. It then returns an InnerUnbinder that holds the
 * activity. Calling unbind on that object sets every one of those fields back to null and drops
 * its own reference. So bind must run after the layout exists, and unbind can succeed only once
 * for each bind.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * Generic over ContactsRemindSelectActivity or a subclass, so the target's package-visible view
 * fields can be assigned directly by this class in the same package.
 */
public class ContactsRemindSelectActivity$$ViewBinder<T extends ContactsRemindSelectActivity> implements ViewBinder<T> {
  /**
   * Runs every lookup in sequence; if any ID is absent from source, findRequiredView throws before
   * later fields are set and no unbinder is returned, leaving the earlier fields already assigned.
   * The quoted descriptions only feed the error messages.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup; it only stores target, so creating it first has no effect on the
    // bindings themselves.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup; it only carries the found view into the cast that follows.
    View view;
    // The toolbar comes first; each pair of statements below follows the same find-then-cast
    // pattern, one pair per field.
    view = finder.findRequiredView(source, R.id.contacts_remind_select_toolbar, "field 'toolbar'");
    // castView casts to the field's declared type, so a layout view of a different class fails
    // here with an error naming the field rather than later at first use.
    target.toolbar = finder.castView(view, R.id.contacts_remind_select_toolbar, "field 'toolbar'");
    // Bound as a TextView, but the activity attaches a click handler to it and uses it as its done
    // control.
    view = finder.findRequiredView(source, R.id.contacts_remind_select_text_three, "field 'contacts_remind_select_text_three'");
    target.contacts_remind_select_text_three = finder.castView(view, R.id.contacts_remind_select_text_three, "field 'contacts_remind_select_text_three'");
    // From here each row has three views in the order label, image, checkbox, and the activity's
    // listeners expect all three of a row to be set.
    view = finder.findRequiredView(source, R.id.contacts_remind_select_current_tv, "field 'contacts_remind_select_current_tv'");
    target.contacts_remind_select_current_tv = finder.castView(view, R.id.contacts_remind_select_current_tv, "field 'contacts_remind_select_current_tv'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_current_image, "field 'contacts_remind_select_current_image'");
    target.contacts_remind_select_current_image = finder.castView(view, R.id.contacts_remind_select_current_image, "field 'contacts_remind_select_current_image'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_current_checkbox, "field 'contacts_remind_select_current_checkbox'");
    target.contacts_remind_select_current_checkbox = finder.castView(view, R.id.contacts_remind_select_current_checkbox, "field 'contacts_remind_select_current_checkbox'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_one_tv, "field 'contacts_remind_select_one_tv'");
    target.contacts_remind_select_one_tv = finder.castView(view, R.id.contacts_remind_select_one_tv, "field 'contacts_remind_select_one_tv'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_one_image, "field 'contacts_remind_select_one_image'");
    target.contacts_remind_select_one_image = finder.castView(view, R.id.contacts_remind_select_one_image, "field 'contacts_remind_select_one_image'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_one_checkbox, "field 'contacts_remind_select_one_checkbox'");
    target.contacts_remind_select_one_checkbox = finder.castView(view, R.id.contacts_remind_select_one_checkbox, "field 'contacts_remind_select_one_checkbox'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_two_tv, "field 'contacts_remind_select_two_tv'");
    target.contacts_remind_select_two_tv = finder.castView(view, R.id.contacts_remind_select_two_tv, "field 'contacts_remind_select_two_tv'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_two_image, "field 'contacts_remind_select_two_image'");
    target.contacts_remind_select_two_image = finder.castView(view, R.id.contacts_remind_select_two_image, "field 'contacts_remind_select_two_image'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_two_checkbox, "field 'contacts_remind_select_two_checkbox'");
    target.contacts_remind_select_two_checkbox = finder.castView(view, R.id.contacts_remind_select_two_checkbox, "field 'contacts_remind_select_two_checkbox'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_three_tv, "field 'contacts_remind_select_three_tv'");
    target.contacts_remind_select_three_tv = finder.castView(view, R.id.contacts_remind_select_three_tv, "field 'contacts_remind_select_three_tv'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_three_image, "field 'contacts_remind_select_three_image'");
    target.contacts_remind_select_three_image = finder.castView(view, R.id.contacts_remind_select_three_image, "field 'contacts_remind_select_three_image'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_three_checkbox, "field 'contacts_remind_select_three_checkbox'");
    target.contacts_remind_select_three_checkbox = finder.castView(view, R.id.contacts_remind_select_three_checkbox, "field 'contacts_remind_select_three_checkbox'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_four_tv, "field 'contacts_remind_select_four_tv'");
    target.contacts_remind_select_four_tv = finder.castView(view, R.id.contacts_remind_select_four_tv, "field 'contacts_remind_select_four_tv'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_four_image, "field 'contacts_remind_select_four_image'");
    target.contacts_remind_select_four_image = finder.castView(view, R.id.contacts_remind_select_four_image, "field 'contacts_remind_select_four_image'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_four_checkbox, "field 'contacts_remind_select_four_checkbox'");
    target.contacts_remind_select_four_checkbox = finder.castView(view, R.id.contacts_remind_select_four_checkbox, "field 'contacts_remind_select_four_checkbox'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_five_tv, "field 'contacts_remind_select_five_tv'");
    target.contacts_remind_select_five_tv = finder.castView(view, R.id.contacts_remind_select_five_tv, "field 'contacts_remind_select_five_tv'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_five_image, "field 'contacts_remind_select_five_image'");
    target.contacts_remind_select_five_image = finder.castView(view, R.id.contacts_remind_select_five_image, "field 'contacts_remind_select_five_image'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_five_checkbox, "field 'contacts_remind_select_five_checkbox'");
    target.contacts_remind_select_five_checkbox = finder.castView(view, R.id.contacts_remind_select_five_checkbox, "field 'contacts_remind_select_five_checkbox'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_six_tv, "field 'contacts_remind_select_six_tv'");
    target.contacts_remind_select_six_tv = finder.castView(view, R.id.contacts_remind_select_six_tv, "field 'contacts_remind_select_six_tv'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_six_image, "field 'contacts_remind_select_six_image'");
    target.contacts_remind_select_six_image = finder.castView(view, R.id.contacts_remind_select_six_image, "field 'contacts_remind_select_six_image'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_six_checkbox, "field 'contacts_remind_select_six_checkbox'");
    target.contacts_remind_select_six_checkbox = finder.castView(view, R.id.contacts_remind_select_six_checkbox, "field 'contacts_remind_select_six_checkbox'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_eight_tv, "field 'contacts_remind_select_eight_tv'");
    target.contacts_remind_select_eight_tv = finder.castView(view, R.id.contacts_remind_select_eight_tv, "field 'contacts_remind_select_eight_tv'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_eight_image, "field 'contacts_remind_select_eight_image'");
    target.contacts_remind_select_eight_image = finder.castView(view, R.id.contacts_remind_select_eight_image, "field 'contacts_remind_select_eight_image'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_eight_checkbox, "field 'contacts_remind_select_eight_checkbox'");
    target.contacts_remind_select_eight_checkbox = finder.castView(view, R.id.contacts_remind_select_eight_checkbox, "field 'contacts_remind_select_eight_checkbox'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_nine_tv, "field 'contacts_remind_select_nine_tv'");
    target.contacts_remind_select_nine_tv = finder.castView(view, R.id.contacts_remind_select_nine_tv, "field 'contacts_remind_select_nine_tv'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_nine_image, "field 'contacts_remind_select_nine_image'");
    target.contacts_remind_select_nine_image = finder.castView(view, R.id.contacts_remind_select_nine_image, "field 'contacts_remind_select_nine_image'");
    view = finder.findRequiredView(source, R.id.contacts_remind_select_nine_checkbox, "field 'contacts_remind_select_nine_checkbox'");
    target.contacts_remind_select_nine_checkbox = finder.castView(view, R.id.contacts_remind_select_nine_checkbox, "field 'contacts_remind_select_nine_checkbox'");
    // Returned to the caller, which is then responsible for clearing the fields; nothing in this
    // class keeps a reference to it.
    return unbinder;
  }

  /**
   * Factory hook: a subclass binder can override this to return its own InnerUnbinder subclass
   * that also clears additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity between bind and unbind and nulls its view fields, so those views are no
   * longer reachable through the activity after unbinding.
   */
  protected static class InnerUnbinder<T extends ContactsRemindSelectActivity> implements Unbinder {
    /**
     * Non-null only until the first successful unbind; its null value marks the bindings as
     * already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check and the reset of target always run; subclasses customise only
     * unbind(T).
     */
    @Override public final void unbind() {
      // A second call finds target null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields, so an exception inside unbind(T) leaves target set and the
      // call can be made again.
      target = null;
    }

    /**
     * Must mirror bind: every field assigned there is nulled here, in the same order; a field
     * added to bind but not here would keep its view after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_remind_select_text_three = null;
      target.contacts_remind_select_current_tv = null;
      target.contacts_remind_select_current_image = null;
      target.contacts_remind_select_current_checkbox = null;
      target.contacts_remind_select_one_tv = null;
      target.contacts_remind_select_one_image = null;
      target.contacts_remind_select_one_checkbox = null;
      target.contacts_remind_select_two_tv = null;
      target.contacts_remind_select_two_image = null;
      target.contacts_remind_select_two_checkbox = null;
      target.contacts_remind_select_three_tv = null;
      target.contacts_remind_select_three_image = null;
      target.contacts_remind_select_three_checkbox = null;
      target.contacts_remind_select_four_tv = null;
      target.contacts_remind_select_four_image = null;
      target.contacts_remind_select_four_checkbox = null;
      target.contacts_remind_select_five_tv = null;
      target.contacts_remind_select_five_image = null;
      target.contacts_remind_select_five_checkbox = null;
      target.contacts_remind_select_six_tv = null;
      target.contacts_remind_select_six_image = null;
      target.contacts_remind_select_six_checkbox = null;
      target.contacts_remind_select_eight_tv = null;
      target.contacts_remind_select_eight_image = null;
      target.contacts_remind_select_eight_checkbox = null;
      target.contacts_remind_select_nine_tv = null;
      target.contacts_remind_select_nine_image = null;
      target.contacts_remind_select_nine_checkbox = null;
    }
  }
}
