/*
 * Binds ReportTheLossActivity's toolbar and button fields from their layout ids and returns a
 * one-shot unbinder that nulls both. bind resolves each id in the source, casts the view to the
 * field type and assigns it. unbind throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ReportTheLossActivity$$ViewBinder<T extends ReportTheLossActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.report_the_loss_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.report_the_loss_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.report_the_loss_btn, "field 'report_the_loss_btn'");
    target.report_the_loss_btn = finder.castView(view, R.id.report_the_loss_btn, "field 'report_the_loss_btn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ReportTheLossActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same two fields that bind assigns, so that the activity drops its views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.report_the_loss_btn = null;
    }
  }
}
