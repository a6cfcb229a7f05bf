/*
 * Copies the activity's five views into its fields and clears them again: bind looks up each
 * required view by id in source, casts it to the field's type and stores it on target, then
 * returns an InnerUnbinder that holds target. Calling unbind on that object nulls the same five
 * fields, and a second call fails with IllegalStateException.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class SetPasswordActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.login.vp.SetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created through the protected createUnbinder so a subclass can supply its
    // own, and it is returned only after all five fields are set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.setpassword_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.setpassword_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.setpassword_pwd_input, "field 'setpassword_pwd_input'");
    target.setpassword_pwd_input = finder.castView(view, R.id.setpassword_pwd_input, "field 'setpassword_pwd_input'");
    view = finder.findRequiredView(source, R.id.setPassword_hidden, "field 'setPassword_hidden'");
    target.setPassword_hidden = finder.castView(view, R.id.setPassword_hidden, "field 'setPassword_hidden'");
    view = finder.findRequiredView(source, R.id.setPassword_linear, "field 'setPassword_linear'");
    target.setPassword_linear = finder.castView(view, R.id.setPassword_linear, "field 'setPassword_linear'");
    view = finder.findRequiredView(source, R.id.setpassword_next_btn, "field 'setpassword_next_btn'");
    target.setpassword_next_btn = finder.castView(view, R.id.setpassword_next_btn, "field 'setpassword_next_btn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds target until unbind runs; a null target marks the bindings as already cleared, so unbind
   * works at most once per bind.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.login.vp.SetPasswordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind sets, so a view added to bind must also be added here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.setpassword_pwd_input = null;
      target.setPassword_hidden = null;
      target.setPassword_linear = null;
      target.setpassword_next_btn = null;
    }
  }
}
