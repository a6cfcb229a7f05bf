/*
 * Fills the three view fields of an EmailSignActivity from its layout and returns an Unbinder that
 * later nulls them again. bind looks up each required id in the source, casts the view to the
 * field's type and stores it on the target. createUnbinder supplies the InnerUnbinder, which keeps
 * the target until unbind clears it.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class EmailSignActivity$$ViewBinder<T extends EmailSignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and castView fails on a type mismatch; the
    // quoted field name goes into that error message.
    view = finder.findRequiredView(source, R.id.email_sign_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.email_sign_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_sign_save, "field 'email_sign_save'");
    target.email_sign_save = finder.castView(view, R.id.email_sign_save, "field 'email_sign_save'");
    view = finder.findRequiredView(source, R.id.email_sign_input, "field 'email_sign_input'");
    target.email_sign_input = finder.castView(view, R.id.email_sign_input, "field 'email_sign_input'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends EmailSignActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.email_sign_save = null;
      target.email_sign_input = null;
    }
  }
}
