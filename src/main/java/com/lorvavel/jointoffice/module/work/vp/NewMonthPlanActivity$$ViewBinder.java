/*
 * Binds NewMonthPlanActivity's toolbar field to the view with id contacts_comment_rizhi_toolbar
 * and returns an InnerUnbinder holding the target. That unbinder's unbind sets toolbar back to
 * null and drops the target reference.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class NewMonthPlanActivity$$ViewBinder<T extends NewMonthPlanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming field 'toolbar' when the source has no view with
    // this id, so the layout must already be set when bind runs.
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_comment_rizhi_toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewMonthPlanActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a second unbind throws instead
      // of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
    }
  }
}
