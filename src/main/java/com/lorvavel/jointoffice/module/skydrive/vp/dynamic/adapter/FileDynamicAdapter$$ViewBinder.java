/*
 * Binds the adapter's one annotated text view. bind looks up the required view by id in the
 * source, casts it and stores it on the target. It then returns an unbinder that can clear that
 * field once.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FileDynamicAdapter$$ViewBinder<T extends FileDynamicAdapter> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.file_dynamic_list_item_image_background, "field 'file_dynamic_list_item_image_background'");
    target.file_dynamic_list_item_image_background = finder.castView(view, R.id.file_dynamic_list_item_image_background, "field 'file_dynamic_list_item_image_background'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FileDynamicAdapter> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding works once: the first call clears the field and drops the target, and a second
      // call finds the target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields; in the code here it runs only from
     * unbind() while the target is still set.
     */
    protected void unbind(T target) {
      target.file_dynamic_list_item_image_background = null;
    }
  }
}
