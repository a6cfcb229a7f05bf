/*
 * Connects ChatMoreFragment's gridView field to the view with id work_more_grid_view_layout, and
 * clears it again on unbind. bind requires that view to exist in the given source, casts it to the
 * field's type and returns an unbinder tied to the target.
 */
package com.lorvavel.jointoffice.module.work.expression.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;

public class ChatMoreFragment$$ViewBinder<T extends ChatMoreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.work_more_grid_view_layout, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.work_more_grid_view_layout, "field 'gridView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChatMoreFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because the first call cleared the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gridView = null;
    }
  }
}
