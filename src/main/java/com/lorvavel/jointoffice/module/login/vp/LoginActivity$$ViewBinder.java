/*
 * Connects LoginActivity's nine view fields to the views in its inflated layout. bind looks up
 * each id in source, casts the view to the field's declared type and assigns it to the target. It
 * returns an InnerUnbinder that holds the target. Calling unbind clears every one of those fields
 * again.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception when the id is not in the layout, so a missing view
    // stops binding rather than leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.login_new_user_btn, "field 'login_new_user_btn'");
    // castView checks that the view matches the field type, for example that login_btn really is a
    // Button, and fails with an exception if it does not.
    target.login_new_user_btn = (TextView) finder.castView(view, R.id.login_new_user_btn, "field 'login_new_user_btn'");
    view = (View) finder.findRequiredView(source, R.id.login_btn, "field 'login_btn'");
    target.login_btn = (Button) finder.castView(view, R.id.login_btn, "field 'login_btn'");
    view = (View) finder.findRequiredView(source, R.id.login_phone_input, "field 'login_phone_input'");
    target.login_phone_input = (ClearEditText) finder.castView(view, R.id.login_phone_input, "field 'login_phone_input'");
    view = (View) finder.findRequiredView(source, R.id.login_password_input, "field 'login_password_input'");
    target.login_password_input = (ClearEditText) finder.castView(view, R.id.login_password_input, "field 'login_password_input'");
    view = (View) finder.findRequiredView(source, R.id.login_forget_password_btn, "field 'login_forget_password_btn'");
    target.login_forget_password_btn = (TextView) finder.castView(view, R.id.login_forget_password_btn, "field 'login_forget_password_btn'");
    view = (View) finder.findRequiredView(source, R.id.login_more_btn, "field 'login_more_btn'");
    target.login_more_btn = (TextView) finder.castView(view, R.id.login_more_btn, "field 'login_more_btn'");
    view = (View) finder.findRequiredView(source, R.id.login_select_country, "field 'login_select_country'");
    target.login_select_country = (LinearLayout) finder.castView(view, R.id.login_select_country, "field 'login_select_country'");
    view = (View) finder.findRequiredView(source, R.id.login_country_id, "field 'login_country_id'");
    target.login_country_id = (TextView) finder.castView(view, R.id.login_country_id, "field 'login_country_id'");
    view = (View) finder.findRequiredView(source, R.id.login_code_btn, "field 'login_code_btn'");
    target.login_code_btn = (TextView) finder.castView(view, R.id.login_code_btn, "field 'login_code_btn'");
    return unbinder;
  }

  /**
   * Protected so a binder for a LoginActivity subclass can supply an unbinder that also clears its
   * own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference keeps the unbinder from holding the activity alive after unbinding.
      target = null;
    }

    /**
     * Must null the same nine fields that bind assigns; a field added to bind but not here keeps
     * its view after unbind.
     */
    protected void unbind(T target) {
      target.login_new_user_btn = null;
      target.login_btn = null;
      target.login_phone_input = null;
      target.login_password_input = null;
      target.login_forget_password_btn = null;
      target.login_more_btn = null;
      target.login_select_country = null;
      target.login_country_id = null;
      target.login_code_btn = null;
    }
  }
}
