/*
 * Wires the seven views of the registration screen into RegisterActivity's fields, and later
 * clears them. bind looks up each view by its id in the given source, casts it to the field's type
 * and stores it on the target. It then returns an InnerUnbinder holding that target. Calling
 * unbind on that object nulls the same seven fields and drops its reference, so it can run only
 * once; a second call throws.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  /**
   * The string passed with each id names the field, so a missing or wrongly typed view is reported
   * by field name. The unbinder is created first but is returned only after all seven fields are
   * assigned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.register_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.register_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.register_select_country, "field 'register_select_country'");
    target.register_select_country = finder.castView(view, R.id.register_select_country, "field 'register_select_country'");
    view = finder.findRequiredView(source, R.id.register_next_btn, "field 'register_next_btn'");
    target.register_next_btn = finder.castView(view, R.id.register_next_btn, "field 'register_next_btn'");
    view = finder.findRequiredView(source, R.id.register_phone_input, "field 'register_phone_input'");
    target.register_phone_input = finder.castView(view, R.id.register_phone_input, "field 'register_phone_input'");
    view = finder.findRequiredView(source, R.id.register_server_content, "field 'register_server_content'");
    target.register_server_content = finder.castView(view, R.id.register_server_content, "field 'register_server_content'");
    view = finder.findRequiredView(source, R.id.register_country_select, "field 'register_country_select'");
    target.register_country_select = finder.castView(view, R.id.register_country_select, "field 'register_country_select'");
    view = finder.findRequiredView(source, R.id.register_agree_select, "field 'register_agree_select'");
    target.register_agree_select = finder.castView(view, R.id.register_agree_select, "field 'register_agree_select'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass of this binder can supply its own unbinder for the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks a finished unbind, which makes this method single-use and turns a
      // repeated call into an IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigns. A field added to bind must be nulled here too,
     * or the activity keeps referencing that view after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.register_select_country = null;
      target.register_next_btn = null;
      target.register_phone_input = null;
      target.register_server_content = null;
      target.register_country_select = null;
      target.register_agree_select = null;
    }
  }
}
