/*
 * Looks up the toolbar and the five selection rows of an EmailSelectActivity in the given source
 * and stores each one in the activity field of the same name. It then returns an unbinder that
 * sets those same fields back to null. bind has to run before the activity uses any of these
 * fields, and the returned unbinder releases them exactly once.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class EmailSelectActivity$$ViewBinder<T extends EmailSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder holds the target from the start, but the caller only receives it if every
    // lookup below succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception that names the field when the id is missing from
    // source, so a layout without one of these views stops binding here instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.email_select_toolbar, "field 'toolbar'");
    // castView checks the found view against the field's type: Toolbar here, and LinearLayout for
    // the five rows.
    target.toolbar = finder.castView(view, R.id.email_select_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_select_name_one, "field 'email_select_name_one'");
    target.email_select_name_one = finder.castView(view, R.id.email_select_name_one, "field 'email_select_name_one'");
    view = finder.findRequiredView(source, R.id.email_select_name_two, "field 'email_select_name_two'");
    target.email_select_name_two = finder.castView(view, R.id.email_select_name_two, "field 'email_select_name_two'");
    view = finder.findRequiredView(source, R.id.email_select_name_three, "field 'email_select_name_three'");
    target.email_select_name_three = finder.castView(view, R.id.email_select_name_three, "field 'email_select_name_three'");
    view = finder.findRequiredView(source, R.id.email_select_name_four, "field 'email_select_name_four'");
    target.email_select_name_four = finder.castView(view, R.id.email_select_name_four, "field 'email_select_name_four'");
    view = finder.findRequiredView(source, R.id.email_select_name_five, "field 'email_select_name_five'");
    target.email_select_name_five = finder.castView(view, R.id.email_select_name_five, "field 'email_select_name_five'");
    return unbinder;
  }

  /**
   * This method is protected so that a subclass binder can return its own InnerUnbinder, which can
   * clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmailSelectActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after the first call, so a second call to unbind throws instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.email_select_name_one = null;
      target.email_select_name_two = null;
      target.email_select_name_three = null;
      target.email_select_name_four = null;
      target.email_select_name_five = null;
    }
  }
}
