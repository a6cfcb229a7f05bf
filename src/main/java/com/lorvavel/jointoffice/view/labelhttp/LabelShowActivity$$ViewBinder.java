/*
 * ButterKnife binder for LabelShowActivity. bind looks up the toolbar view by id, checks its type
 * and assigns it to the activity's field. It returns an unbinder that can later clear that field
 * once.
 */
package com.lorvavel.jointoffice.view.labelhttp;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class LabelShowActivity$$ViewBinder<T extends com.lorvavel.jointoffice.view.labelhttp.LabelShowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the layout has no view with this id.
    view = (View) finder.findRequiredView(source, R.id.my_label_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.my_label_toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.view.labelhttp.LabelShowActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clears the field so the activity no longer holds the view after unbinding.
      target.toolbar = null;
    }
  }
}
