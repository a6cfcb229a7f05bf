/*
 * Binds the five view fields of ForgetPasswordActivity to their layout views and clears them
 * again. For each id, bind looks the view up in the source with findRequiredView, which throws
 * when the id is missing. It then casts the view to the field's type and assigns it directly, so
 * those fields cannot be private. The returned InnerUnbinder holds the target until unbind sets
 * every one of the five fields back to null.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field name is passed as a description so that a missing view or a failed cast reports
    // which field it was.
    view = finder.findRequiredView(source, R.id.forget_password_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.forget_password_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.forget_password_select_country, "field 'forget_password_select_country'");
    target.forget_password_select_country = finder.castView(view, R.id.forget_password_select_country, "field 'forget_password_select_country'");
    view = finder.findRequiredView(source, R.id.forget_password_next_btn, "field 'forget_password_next_btn'");
    target.forget_password_next_btn = finder.castView(view, R.id.forget_password_next_btn, "field 'forget_password_next_btn'");
    view = finder.findRequiredView(source, R.id.forget_password_country, "field 'forget_password_country'");
    target.forget_password_country = finder.castView(view, R.id.forget_password_country, "field 'forget_password_country'");
    view = finder.findRequiredView(source, R.id.forget_password_phone_input, "field 'forget_password_phone_input'");
    target.forget_password_phone_input = finder.castView(view, R.id.forget_password_phone_input, "field 'forget_password_phone_input'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call drops the target reference after clearing the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only reached through unbind(), which has already checked for a cleared target; an override
     * must still null all five fields listed here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.forget_password_select_country = null;
      target.forget_password_next_btn = null;
      target.forget_password_country = null;
      target.forget_password_phone_input = null;
    }
  }
}
