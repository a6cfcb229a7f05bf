/*
 * Connects FileLatelyUseActivity's toolbar and mListView fields to views in the inflated layout
 * and clears them again. bind looks up each id as a required view, casts it to the field's type,
 * assigns it, and returns an InnerUnbinder holding the target. Calling unbind nulls both fields
 * and then the target, and a second call throws IllegalStateException.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FileLatelyUseActivity$$ViewBinder<T extends FileLatelyUseActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.file_lately_use_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.file_lately_use_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FileLatelyUseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target is what lets a second unbind call be detected by the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.mListView = null;
    }
  }
}
