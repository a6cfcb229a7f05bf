/*
 * Fills WorkAllPhotoActivity's toolbar and grid fields from the inflated layout and returns an
 * unbinder that clears them. bind finds each required view by id, casts it to the field type and
 * assigns it on the target. It then returns the InnerUnbinder from createUnbinder. The first
 * unbind nulls both fields, and a second call throws IllegalStateException because the target
 * reference is dropped.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;

public class WorkAllPhotoActivity$$ViewBinder<T extends WorkAllPhotoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.work_all_photo_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_all_photo_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.custom_gridView, "field 'custom_gridView'");
    target.custom_gridView = finder.castView(view, R.id.custom_gridView, "field 'custom_gridView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends WorkAllPhotoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.custom_gridView = null;
    }
  }
}
