/*
 * Looks up the four views of the single-field edit screen in a source, casts each to its field's
 * type and stores it on the target activity. It then returns an unbinder that sets those same four
 * fields back to null. bind and InnerUnbinder.unbind must list the same fields, so a new bound
 * view needs an entry in both.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class ContactsSetPositionActivity$$ViewBinder<T extends ContactsSetPositionActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws when the id is not found in source and
   * names the field in its message. Binding therefore stops at the first missing view, and the
   * fields after it stay unset.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_set_position_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_set_position_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_set_position_title, "field 'contacts_set_position_title'");
    target.contacts_set_position_title = finder.castView(view, R.id.contacts_set_position_title, "field 'contacts_set_position_title'");
    view = finder.findRequiredView(source, R.id.contacts_set_position_save, "field 'contacts_set_position_save'");
    target.contacts_set_position_save = finder.castView(view, R.id.contacts_set_position_save, "field 'contacts_set_position_save'");
    view = finder.findRequiredView(source, R.id.contacts_set_position_input, "field 'contacts_set_position_input'");
    target.contacts_set_position_input = finder.castView(view, R.id.contacts_set_position_input, "field 'contacts_set_position_input'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsSetPositionActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated unbind is detected and rejected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Reached only through the final unbind(), after its null check, so target is never null here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_set_position_title = null;
      target.contacts_set_position_save = null;
      target.contacts_set_position_input = null;
    }
  }
}
