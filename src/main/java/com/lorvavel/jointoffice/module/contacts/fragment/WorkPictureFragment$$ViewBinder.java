/*
 * Connects a WorkPictureFragment to its inflated layout. bind finds the required view with id
 * gridView in source, casts it into the target's mGridView field and returns an InnerUnbinder for
 * that target. That object's unbind sets mGridView back to null, which the fragment tests before
 * touching the grid.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

// Generated code from Butter Knife. Do not modify!
public class WorkPictureFragment$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.fragment.WorkPictureFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.fragment.WorkPictureFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Clearing target after the first call makes any repeat call throw, so each bind allows one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mGridView = null;
    }
  }
}
