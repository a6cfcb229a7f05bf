/*
 * Fills the four view fields of ContactsPendingMyActivity from the activity's layout and clears
 * them again later. bind looks each view up by its resource id, casts it to the field's type and
 * stores it on the target. It then returns an InnerUnbinder holding that target, and one call to
 * its unbind nulls the same four fields.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsPendingMyActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsPendingMyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup, so a subclass that overrides createUnbinder gets
    // its own Unbinder type returned; if a lookup throws, no unbinder reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted field name is what
    // its error message reports.
    view = finder.findRequiredView(source, R.id.contacts_pending_my_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_pending_my_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_pending_my_shenpi, "field 'contacts_pending_my_shenpi'");
    target.contacts_pending_my_shenpi = finder.castView(view, R.id.contacts_pending_my_shenpi, "field 'contacts_pending_my_shenpi'");
    view = finder.findRequiredView(source, R.id.contacts_pending_my_dianping, "field 'contacts_pending_my_dianping'");
    target.contacts_pending_my_dianping = finder.castView(view, R.id.contacts_pending_my_dianping, "field 'contacts_pending_my_dianping'");
    view = finder.findRequiredView(source, R.id.contacts_pending_my_task, "field 'contacts_pending_my_task'");
    target.contacts_pending_my_task = finder.castView(view, R.id.contacts_pending_my_task, "field 'contacts_pending_my_task'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsPendingMyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call lands here because target is set to null below, so bindings can be
      // cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_pending_my_shenpi = null;
      target.contacts_pending_my_dianping = null;
      target.contacts_pending_my_task = null;
    }
  }
}
