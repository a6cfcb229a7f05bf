/*
 * Wires four views from MyRoutineSetActivity's layout into that activity's fields, and returns an
 * Unbinder that clears them again. bind looks up each id in source through the Finder, casts the
 * view to the field's type and stores it on target. createUnbinder supplies the InnerUnbinder,
 * which keeps target only until its single unbind call.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MyRoutineSetActivity$$ViewBinder<T extends MyRoutineSetActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error raised when the id is missing from source or
    // the view has another type, so binding stops at the first bad view.
    view = finder.findRequiredView(source, R.id.my_routine_set_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.my_routine_set_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_routine_set_text_size, "field 'my_routine_set_text_size'");
    target.my_routine_set_text_size = (RelativeLayout) finder.castView(view, R.id.my_routine_set_text_size, "field 'my_routine_set_text_size'");
    view = finder.findRequiredView(source, R.id.my_routine_set_clear_cache, "field 'my_routine_set_clear_cache'");
    target.my_routine_set_clear_cache = (RelativeLayout) finder.castView(view, R.id.my_routine_set_clear_cache, "field 'my_routine_set_clear_cache'");
    view = finder.findRequiredView(source, R.id.cache_size, "field 'cache_size'");
    target.cache_size = (TextView) finder.castView(view, R.id.cache_size, "field 'cache_size'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Because unbind clears target after its first use, a second call sees null and throws
   * IllegalStateException, so each Unbinder works once.
   */
  protected static class InnerUnbinder<T extends MyRoutineSetActivity> implements Unbinder {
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
     * Sets every field that bind filled back to null, so the activity drops its view references.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.my_routine_set_text_size = null;
      target.my_routine_set_clear_cache = null;
      target.cache_size = null;
    }
  }
}
