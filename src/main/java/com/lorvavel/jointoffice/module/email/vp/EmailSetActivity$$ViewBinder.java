/*
 * Finds the toolbar, the two check boxes, the account row, the name text and the add button of an
 * EmailSetActivity in the given source and assigns each to the activity field of the same name. It
 * returns an unbinder that later sets all six fields back to null. The activity must call bind
 * before it uses those fields, and the unbinder can clear them only once.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class EmailSetActivity$$ViewBinder<T extends EmailSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first, but it reaches the caller only if all six lookups succeed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw an exception that names the field, so binding
    // never leaves one of these fields null.
    view = finder.findRequiredView(source, R.id.email_set_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.email_set_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_set_remind, "field 'email_set_remind'");
    // castView checks each view against its field's type: CheckBox here and for email_set_top,
    // RelativeLayout for the row, TextView for the name and Button for the add button.
    target.email_set_remind = finder.castView(view, R.id.email_set_remind, "field 'email_set_remind'");
    view = finder.findRequiredView(source, R.id.email_set_top, "field 'email_set_top'");
    target.email_set_top = finder.castView(view, R.id.email_set_top, "field 'email_set_top'");
    view = finder.findRequiredView(source, R.id.email_set_count_update, "field 'email_set_count_update'");
    target.email_set_count_update = finder.castView(view, R.id.email_set_count_update, "field 'email_set_count_update'");
    view = finder.findRequiredView(source, R.id.email_set_name_show, "field 'email_set_name_show'");
    target.email_set_name_show = finder.castView(view, R.id.email_set_name_show, "field 'email_set_name_show'");
    view = finder.findRequiredView(source, R.id.email_set_add_count, "field 'email_set_add_count'");
    target.email_set_add_count = finder.castView(view, R.id.email_set_add_count, "field 'email_set_add_count'");
    return unbinder;
  }

  /**
   * This method is protected so that a subclass binder can return a wider InnerUnbinder that
   * clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmailSetActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first call, a repeated unbind throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.email_set_remind = null;
      target.email_set_top = null;
      target.email_set_count_update = null;
      target.email_set_name_show = null;
      target.email_set_add_count = null;
    }
  }
}
