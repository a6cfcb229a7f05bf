/*
 * Binds six views in the layout of EmailCountSetActivity to its annotated fields and returns an
 * Unbinder that later clears them. bind looks up each id in source through the Finder, casts the
 * view to the field's declared type and assigns it. createUnbinder supplies the InnerUnbinder,
 * which keeps the target only until its first unbind call. A second unbind throws, because the
 * stored target is set to null after the first.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class EmailCountSetActivity$$ViewBinder<T extends EmailCountSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.email_count_set_toolbar, "field 'toolbar'");
    // castView converts the view to the field's type, Toolbar here, so a mismatched layout element
    // fails during binding rather than at first use.
    target.toolbar = finder.castView(view, R.id.email_count_set_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_count_set_nickname, "field 'email_count_set_nickname'");
    target.email_count_set_nickname = finder.castView(view, R.id.email_count_set_nickname, "field 'email_count_set_nickname'");
    view = finder.findRequiredView(source, R.id.email_count_set_address, "field 'email_count_set_address'");
    target.email_count_set_address = finder.castView(view, R.id.email_count_set_address, "field 'email_count_set_address'");
    view = finder.findRequiredView(source, R.id.email_count_set_sign_show, "field 'email_count_set_sign_show'");
    target.email_count_set_sign_show = finder.castView(view, R.id.email_count_set_sign_show, "field 'email_count_set_sign_show'");
    view = finder.findRequiredView(source, R.id.email_count_set_sign, "field 'email_count_set_sign'");
    target.email_count_set_sign = finder.castView(view, R.id.email_count_set_sign, "field 'email_count_set_sign'");
    view = finder.findRequiredView(source, R.id.email_count_set_quit, "field 'email_count_set_quit'");
    target.email_count_set_quit = finder.castView(view, R.id.email_count_set_quit, "field 'email_count_set_quit'");
    return unbinder;
  }

  /**
   * Being protected lets a subclass binder return an InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmailCountSetActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target works as the "already unbound" marker, set once the fields have been
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields that bind assigned, so the activity stops referencing the
     * views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.email_count_set_nickname = null;
      target.email_count_set_address = null;
      target.email_count_set_sign_show = null;
      target.email_count_set_sign = null;
      target.email_count_set_quit = null;
    }
  }
}
