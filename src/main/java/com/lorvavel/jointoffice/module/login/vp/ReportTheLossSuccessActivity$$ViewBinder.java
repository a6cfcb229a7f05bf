/*
 * Binds the success screen's toolbar and button to the activity's fields by resource id and
 * returns an InnerUnbinder that nulls both again. Each lookup fails with the quoted field name if
 * the id is missing or the view has the wrong type.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ReportTheLossSuccessActivity$$ViewBinder<T extends ReportTheLossSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.report_the_loss_success_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.report_the_loss_success_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.report_the_loss_success_btn, "field 'report_the_loss_success_btn'");
    target.report_the_loss_success_btn = (TextView) finder.castView(view, R.id.report_the_loss_success_btn, "field 'report_the_loss_success_btn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReportTheLossSuccessActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the two fields that bind assigned.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.report_the_loss_success_btn = null;
    }
  }
}
