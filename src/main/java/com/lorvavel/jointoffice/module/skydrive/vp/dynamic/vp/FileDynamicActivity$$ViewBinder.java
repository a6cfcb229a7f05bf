/*
 * Binds the activity's toolbar and pull-to-refresh list fields to the views found by id in the
 * source, and returns an unbinder that clears those same fields. bind creates the unbinder first,
 * then looks up each required view and casts it to the field's type. Unbinding works once only: it
 * drops its target reference and throws on a second call.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FileDynamicActivity$$ViewBinder<T extends FileDynamicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.file_dynamic_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.file_dynamic_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FileDynamicActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and fails, rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the two fields bind assigned.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.mListView = null;
    }
  }
}
