/*
 * Attaches the toolbar and the two TextViews of ContactsBindMobileActivity to its fields, then
 * returns an InnerUnbinder that nulls those same three fields.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsBindMobileActivity$$ViewBinder<T extends ContactsBindMobileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first through the overridable hook and is returned after all three
    // lookups succeed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id or a widget of the wrong class fails immediately with a message that names the
    // field.
    view = finder.findRequiredView(source, R.id.contacts_bind_mobile_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_bind_mobile_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_bind_mobile_number, "field 'contacts_bind_mobile_number'");
    target.contacts_bind_mobile_number = finder.castView(view, R.id.contacts_bind_mobile_number, "field 'contacts_bind_mobile_number'");
    view = finder.findRequiredView(source, R.id.contacts_bind_mobile_btn, "field 'contacts_bind_mobile_btn'");
    target.contacts_bind_mobile_btn = finder.castView(view, R.id.contacts_bind_mobile_btn, "field 'contacts_bind_mobile_btn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsBindMobileActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the three fields that bind assigns.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_bind_mobile_number = null;
      target.contacts_bind_mobile_btn = null;
    }
  }
}
