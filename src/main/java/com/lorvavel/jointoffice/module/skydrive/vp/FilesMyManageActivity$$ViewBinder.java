/*
 * Binds four views of a FilesMyManageActivity by resource id into its fields and returns an
 * unbinder that later nulls those same fields. bind first creates the unbinder, then for each id
 * finds the view in the source and casts it to the field's declared type. The quoted field labels
 * only name the field in ButterKnife's error when a required view is absent or of the wrong type.
 * An unbinder can be used once; a second unbind throws.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FilesMyManageActivity$$ViewBinder<T extends FilesMyManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the target; it is returned only if all
    // four required views resolve.
    FilesMyManageActivity$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.files_my_manage_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.files_my_manage_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.files_my_manage_listview, "field 'files_my_manage_listview'");
    target.files_my_manage_listview = finder.castView(view, R.id.files_my_manage_listview, "field 'files_my_manage_listview'");
    view = finder.findRequiredView(source, R.id.files_my_manage_new, "field 'files_my_manage_new'");
    target.files_my_manage_new = finder.castView(view, R.id.files_my_manage_new, "field 'files_my_manage_new'");
    view = finder.findRequiredView(source, R.id.files_my_manage_move, "field 'files_my_manage_move'");
    target.files_my_manage_move = finder.castView(view, R.id.files_my_manage_move, "field 'files_my_manage_move'");
    return viewBinding;
  }

  /**
   * Subclasses can override this to return an unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FilesMyManageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind nulls target after its first run, so a repeat call lands here and throws
      // IllegalStateException instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind assigned, so the activity keeps no references to
     * views after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.files_my_manage_listview = null;
      target.files_my_manage_new = null;
      target.files_my_manage_move = null;
    }
  }
}
