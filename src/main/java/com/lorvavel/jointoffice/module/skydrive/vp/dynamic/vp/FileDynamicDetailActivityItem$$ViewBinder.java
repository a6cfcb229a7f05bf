/*
 * Binds the three view fields of a FileDynamicDetailActivityItem row (image, name and size) and
 * returns an unbinder that sets them back to null. bind resolves each id through the Finder and
 * casts the view to the field's type. InnerUnbinder keeps the row holder until unbind, which may
 * be called only once.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FileDynamicDetailActivityItem$$ViewBinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicDetailActivityItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the row layout lacks the id, and castView fails if the view has
    // another type. In either error, the quoted text names the field.
    view = finder.findRequiredView(source, R.id.file_dynamic_detail_list_item_file_image, "field 'file_dynamic_detail_list_item_file_image'");
    target.file_dynamic_detail_list_item_file_image = finder.castView(view, R.id.file_dynamic_detail_list_item_file_image, "field 'file_dynamic_detail_list_item_file_image'");
    view = finder.findRequiredView(source, R.id.file_dynamic_detail_list_item_file_name, "field 'file_dynamic_detail_list_item_file_name'");
    target.file_dynamic_detail_list_item_file_name = finder.castView(view, R.id.file_dynamic_detail_list_item_file_name, "field 'file_dynamic_detail_list_item_file_name'");
    view = finder.findRequiredView(source, R.id.file_dynamic_detail_list_item_file_size, "field 'file_dynamic_detail_list_item_file_size'");
    target.file_dynamic_detail_list_item_file_size = finder.castView(view, R.id.file_dynamic_detail_list_item_file_size, "field 'file_dynamic_detail_list_item_file_size'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicDetailActivityItem> implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeated call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error rather than a no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Override point for subclasses that bind more fields; this version clears only these three.
     */
    protected void unbind(T target) {
      target.file_dynamic_detail_list_item_file_image = null;
      target.file_dynamic_detail_list_item_file_name = null;
      target.file_dynamic_detail_list_item_file_size = null;
    }
  }
}
