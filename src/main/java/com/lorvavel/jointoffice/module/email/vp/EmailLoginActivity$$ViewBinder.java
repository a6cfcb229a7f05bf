/*
 * Binds each of the eight view fields of an EmailLoginActivity to its view in the given source,
 * and returns an unbinder that later clears them. bind looks up each id with findRequiredView,
 * casts the view with castView to the field's declared type, and stores it on the target. The
 * returned InnerUnbinder holds the target until unbind sets those same fields back to null. bind
 * must run after the layout exists in source, and unbind may run only once for each bind.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class EmailLoginActivity$$ViewBinder<T extends EmailLoginActivity> implements ViewBinder<T> {
  /**
   * Each pair of calls fails at once if the id is missing or the view has another type. The quoted
   * field name goes into that failure message, so a layout change that drops or retypes a view
   * breaks here rather than later on use.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.email_login_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.email_login_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.email_login_name, "field 'email_login_name'");
    target.email_login_name = (TextView) finder.castView(view, R.id.email_login_name, "field 'email_login_name'");
    view = (View) finder.findRequiredView(source, R.id.email_login_user_input, "field 'email_login_user_input'");
    target.email_login_user_input = (ClearEditText) finder.castView(view, R.id.email_login_user_input, "field 'email_login_user_input'");
    view = (View) finder.findRequiredView(source, R.id.email_login_user_postfix, "field 'email_login_user_postfix'");
    target.email_login_user_postfix = (TextView) finder.castView(view, R.id.email_login_user_postfix, "field 'email_login_user_postfix'");
    view = (View) finder.findRequiredView(source, R.id.email_login_password_input, "field 'email_login_password_input'");
    target.email_login_password_input = (ClearEditText) finder.castView(view, R.id.email_login_password_input, "field 'email_login_password_input'");
    view = (View) finder.findRequiredView(source, R.id.email_login_btn, "field 'email_login_btn'");
    target.email_login_btn = (Button) finder.castView(view, R.id.email_login_btn, "field 'email_login_btn'");
    view = (View) finder.findRequiredView(source, R.id.email_login_look_password, "field 'email_login_look_password'");
    target.email_login_look_password = (ImageView) finder.castView(view, R.id.email_login_look_password, "field 'email_login_look_password'");
    view = (View) finder.findRequiredView(source, R.id.email_login_email, "field 'email_login_email'");
    target.email_login_email = (RelativeLayout) finder.castView(view, R.id.email_login_email, "field 'email_login_email'");
    return unbinder;
  }

  /**
   * This is a separate protected method so that a subclass can return its own InnerUnbinder, one
   * that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmailLoginActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: a second unbind finds it null and throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.email_login_name = null;
      target.email_login_user_input = null;
      target.email_login_user_postfix = null;
      target.email_login_password_input = null;
      target.email_login_btn = null;
      target.email_login_look_password = null;
      target.email_login_email = null;
    }
  }
}
