/*
 * Binds sixteen views from a layout source into a FilePublicActivity's fields and returns an
 * unbinder that clears them again. Each field is filled in two steps: findRequiredView looks up
 * the id, and castView converts the result to the field's type. The description string names the
 * field so that a missing or mistyped view can be reported against it. The unbinder keeps the
 * activity until unbind() is called, then sets every one of those sixteen fields back to null.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FilePublicActivity$$ViewBinder<T extends FilePublicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it holds the same target whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch reference is reused for every lookup, because each view is only needed until its
    // cast.
    View view;
    // Lookup and cast use the same id and description, and every pair below follows this pattern.
    // To add a binding, add a pair here and a matching null assignment in InnerUnbinder.unbind(T).
    view = finder.findRequiredView(source, R.id.file_public_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.file_public_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.file_public_title, "field 'file_public_title'");
    target.file_public_title = finder.castView(view, R.id.file_public_title, "field 'file_public_title'");
    view = finder.findRequiredView(source, R.id.file_public_screen, "field 'file_public_screen'");
    target.file_public_screen = finder.castView(view, R.id.file_public_screen, "field 'file_public_screen'");
    view = finder.findRequiredView(source, R.id.file_public_upload, "field 'file_public_upload'");
    target.file_public_upload = finder.castView(view, R.id.file_public_upload, "field 'file_public_upload'");
    view = finder.findRequiredView(source, R.id.file_public_layout_one, "field 'file_public_layout_one'");
    target.file_public_layout_one = finder.castView(view, R.id.file_public_layout_one, "field 'file_public_layout_one'");
    view = finder.findRequiredView(source, R.id.file_public_all_choose, "field 'file_public_all_choose'");
    target.file_public_all_choose = finder.castView(view, R.id.file_public_all_choose, "field 'file_public_all_choose'");
    view = finder.findRequiredView(source, R.id.file_public_sort, "field 'file_public_sort'");
    target.file_public_sort = finder.castView(view, R.id.file_public_sort, "field 'file_public_sort'");
    view = finder.findRequiredView(source, R.id.file_public_sort_tv, "field 'file_public_sort_tv'");
    target.file_public_sort_tv = finder.castView(view, R.id.file_public_sort_tv, "field 'file_public_sort_tv'");
    view = finder.findRequiredView(source, R.id.file_my_multiselect, "field 'file_my_multiselect'");
    target.file_my_multiselect = finder.castView(view, R.id.file_my_multiselect, "field 'file_my_multiselect'");
    view = finder.findRequiredView(source, R.id.file_my_multiselect_tv, "field 'file_my_multiselect_tv'");
    target.file_my_multiselect_tv = finder.castView(view, R.id.file_my_multiselect_tv, "field 'file_my_multiselect_tv'");
    view = finder.findRequiredView(source, R.id.file_my_new_file, "field 'file_my_new_file'");
    target.file_my_new_file = finder.castView(view, R.id.file_my_new_file, "field 'file_my_new_file'");
    view = finder.findRequiredView(source, R.id.file_my_new_file_tv, "field 'file_my_new_file_tv'");
    target.file_my_new_file_tv = finder.castView(view, R.id.file_my_new_file_tv, "field 'file_my_new_file_tv'");
    view = finder.findRequiredView(source, R.id.file_my_relative_bottom, "field 'file_my_relative_bottom'");
    target.file_my_relative_bottom = finder.castView(view, R.id.file_my_relative_bottom, "field 'file_my_relative_bottom'");
    view = finder.findRequiredView(source, R.id.file_public_delete, "field 'file_public_delete'");
    target.file_public_delete = finder.castView(view, R.id.file_public_delete, "field 'file_public_delete'");
    view = finder.findRequiredView(source, R.id.file_public_move, "field 'file_public_move'");
    target.file_public_move = finder.castView(view, R.id.file_public_move, "field 'file_public_move'");
    view = finder.findRequiredView(source, R.id.file_public_layout_two, "field 'file_public_layout_two'");
    target.file_public_layout_two = finder.castView(view, R.id.file_public_layout_two, "field 'file_public_layout_two'");

    // The caller keeps this unbinder and calls unbind() once, when the views should no longer be
    // reachable from the activity.
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass of this binder can return its own InnerUnbinder
   * subtype that overrides unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity only until the first unbind() call and clears its view fields at that
   * point.
   */
  protected static class InnerUnbinder<T extends FilePublicActivity> implements Unbinder {
    /**
     * A non-null value means the bindings are still live, and null means they have already been
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only one call is allowed: the first call clears the fields and drops the target, and any
     * later call finds null and throws.
     */
    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      // Dropping the reference is what makes a repeated unbind() throw instead of clearing an
      // already cleared activity.
      target = null;
    }

    /**
     * Nulls exactly the fields that bind() assigned, so this list must stay in step with bind()
     * whenever a binding is added or removed.
     */
    protected void unbind(T target) {
      target.toolbar =null;
      target.file_public_title =null;
      target.file_public_screen =null;
      target.file_public_upload =null;
      target.file_public_layout_one =null;
      target.file_public_all_choose =null;
      target.file_public_sort =null;
      target.file_public_sort_tv =null;
      target.file_my_multiselect =null;
      target.file_my_multiselect_tv =null;
      target.file_my_new_file =null;
      target.file_my_new_file_tv =null;
      target.file_my_relative_bottom =null;
      target.file_public_delete =null;
      target.file_public_move =null;
      target.file_public_layout_two =null;
    }
  }
}
