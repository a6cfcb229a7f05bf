/*
 * Wires six views from MySecurityActivity's layout into its fields, and returns an Unbinder that
 * later clears them. bind fetches each id from source through the Finder and casts it to the
 * field's declared type, such as LinearLayout for the bind-phone row and CheckBox for the switch.
 * It then assigns the view to target. createUnbinder builds the InnerUnbinder that holds target
 * until it is unbound.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MySecurityActivity$$ViewBinder<T extends MySecurityActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name appears in the error raised when the id is missing from source or the
    // view cannot be cast, so a layout lacking any of the six ids fails here.
    view = finder.findRequiredView(source, R.id.my_security_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.my_security_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_security_bind_phone, "field 'my_security_bind_phone'");
    target.my_security_bind_phone = (LinearLayout) finder.castView(view, R.id.my_security_bind_phone, "field 'my_security_bind_phone'");
    view = finder.findRequiredView(source, R.id.my_security_phone, "field 'my_security_phone'");
    target.my_security_phone = (TextView) finder.castView(view, R.id.my_security_phone, "field 'my_security_phone'");
    view = finder.findRequiredView(source, R.id.my_security_count_protect, "field 'my_security_count_protect'");
    target.my_security_count_protect = (RelativeLayout) finder.castView(view, R.id.my_security_count_protect, "field 'my_security_count_protect'");
    view = finder.findRequiredView(source, R.id.my_security_update_pass, "field 'my_security_update_pass'");
    target.my_security_update_pass = (RelativeLayout) finder.castView(view, R.id.my_security_update_pass, "field 'my_security_update_pass'");
    view = finder.findRequiredView(source, R.id.my_security_switch, "field 'my_security_switch'");
    target.my_security_switch = (CheckBox) finder.castView(view, R.id.my_security_switch, "field 'my_security_switch'");
    // The unbinder is created before any lookup, but it is returned only if all six views bind.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity, and only one unbind is allowed per binding.
   */
  protected static class InnerUnbinder<T extends MySecurityActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a repeated call is rejected instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same six fields that bind set, releasing the activity's view references.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.my_security_bind_phone = null;
      target.my_security_phone = null;
      target.my_security_count_protect = null;
      target.my_security_update_pass = null;
      target.my_security_switch = null;
    }
  }
}
