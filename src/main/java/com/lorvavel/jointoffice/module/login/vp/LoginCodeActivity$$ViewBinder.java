/*
 * Looks up the eight views of the code-login screen in a source by resource id, casts each one to
 * its field's type and stores it on the LoginCodeActivity target. It then returns an Unbinder that
 * later sets those same eight fields back to null. Each lookup passes a field description that
 * findRequiredView uses in its error when the view is absent. bind and InnerUnbinder.unbind cover
 * the same field list, so a view added to one has to be added to the other.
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

public class LoginCodeActivity$$ViewBinder<T extends LoginCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder subclass. The
    // unbinder holds the target from here until unbind runs.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup. Each value is consumed by the castView call that
    // follows it.
    View view;
    view = finder.findRequiredView(source, R.id.logincode_new_user_btn, "field 'logincode_new_user_btn'");
    // castView infers the cast type from the field being assigned. For example, logincode_btn gets
    // a Button and the two inputs get ClearEditText.
    target.logincode_new_user_btn = finder.castView(view, R.id.logincode_new_user_btn, "field 'logincode_new_user_btn'");
    view = finder.findRequiredView(source, R.id.logincode_btn, "field 'logincode_btn'");
    target.logincode_btn = finder.castView(view, R.id.logincode_btn, "field 'logincode_btn'");
    view = finder.findRequiredView(source, R.id.logincode_phone_input, "field 'logincode_phone_input'");
    target.logincode_phone_input = finder.castView(view, R.id.logincode_phone_input, "field 'logincode_phone_input'");
    view = finder.findRequiredView(source, R.id.logincode_code_input, "field 'logincode_code_input'");
    target.logincode_code_input = finder.castView(view, R.id.logincode_code_input, "field 'logincode_code_input'");
    view = finder.findRequiredView(source, R.id.logincode_pwd_login_btn, "field 'logincode_pwd_login_btn'");
    target.logincode_pwd_login_btn = finder.castView(view, R.id.logincode_pwd_login_btn, "field 'logincode_pwd_login_btn'");
    view = finder.findRequiredView(source, R.id.logincode_select_country, "field 'logincode_select_country'");
    target.logincode_select_country = finder.castView(view, R.id.logincode_select_country, "field 'logincode_select_country'");
    view = finder.findRequiredView(source, R.id.logincode_get_code_btn, "field 'logincode_get_code_btn'");
    target.logincode_get_code_btn = finder.castView(view, R.id.logincode_get_code_btn, "field 'logincode_get_code_btn'");
    view = finder.findRequiredView(source, R.id.logincode_country_id, "field 'logincode_country_id'");
    target.logincode_country_id = finder.castView(view, R.id.logincode_country_id, "field 'logincode_country_id'");
    return unbinder;
  }

  /**
   * Hook for the unbinder instance that bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound target only until the first unbind.
   */
  protected static class InnerUnbinder<T extends LoginCodeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call lands here because the target reference was set to null after the
      // first. The fields are cleared first and the reference is dropped second.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the eight fields that bind assigned.
     */
    protected void unbind(T target) {
      target.logincode_new_user_btn = null;
      target.logincode_btn = null;
      target.logincode_phone_input = null;
      target.logincode_code_input = null;
      target.logincode_pwd_login_btn = null;
      target.logincode_select_country = null;
      target.logincode_get_code_btn = null;
      target.logincode_country_id = null;
    }
  }
}
