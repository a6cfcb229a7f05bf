/*
 * Binds the five views of the change-phone screen onto the activity's fields: the toolbar, the
 * country row, the country code label, the phone input and the send button. bind resolves every
 * view by id in the source and casts it to the field's declared type, failing on the first one
 * that is missing. The returned unbinder nulls the same five fields and can do so only once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class ContactsChangePhoneActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsChangePhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_change_phone_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_change_phone_toolbar, "field 'toolbar'");
    // The country row must be a LinearLayout and the input a ClearEditText, or castView fails
    // while binding.
    view = finder.findRequiredView(source, R.id.contacts_change_phone_country, "field 'contacts_change_phone_country'");
    target.contacts_change_phone_country = finder.castView(view, R.id.contacts_change_phone_country, "field 'contacts_change_phone_country'");
    view = finder.findRequiredView(source, R.id.contacts_change_phone_country_id, "field 'contacts_change_phone_country_id'");
    target.contacts_change_phone_country_id = finder.castView(view, R.id.contacts_change_phone_country_id, "field 'contacts_change_phone_country_id'");
    view = finder.findRequiredView(source, R.id.contacts_change_phone_input, "field 'contacts_change_phone_input'");
    target.contacts_change_phone_input = finder.castView(view, R.id.contacts_change_phone_input, "field 'contacts_change_phone_input'");
    view = finder.findRequiredView(source, R.id.contacts_change_phone_btn, "field 'contacts_change_phone_btn'");
    target.contacts_change_phone_btn = finder.castView(view, R.id.contacts_change_phone_btn, "field 'contacts_change_phone_btn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsChangePhoneActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: after the first call target is null and any further call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear extra fields; it must cover the same fields that bind
     * sets.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_change_phone_country = null;
      target.contacts_change_phone_country_id = null;
      target.contacts_change_phone_input = null;
      target.contacts_change_phone_btn = null;
    }
  }
}
