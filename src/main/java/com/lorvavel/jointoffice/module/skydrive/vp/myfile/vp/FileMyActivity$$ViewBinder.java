/*
 * Looks up each view that FileMyActivity needs by its resource id and stores it in the matching
 * activity field, then returns an unbinder that sets those same fields back to null. The bind
 * method and InnerUnbinder.unbind mirror each other field for field, so any view added to or
 * removed from one must be changed in the other as well. The returned unbinder can be used only
 * once.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * Binds the views of any FileMyActivity, or any subclass of it, that was passed as target.
 */
public class FileMyActivity$$ViewBinder<T extends FileMyActivity> implements ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView and then cast by castView to the field's declared
   * type. The quoted "field '...'" text is only the description used when a lookup or cast fails.
   * The unbinder is created before any lookup runs, and it is returned only after all 23 fields
   * have been assigned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.files_my_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.files_my_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.files_my_title, "field 'files_my_title'");
    target.files_my_title = finder.castView(view, R.id.files_my_title, "field 'files_my_title'");
    view = finder.findRequiredView(source, R.id.files_my_screen, "field 'files_my_screen'");
    target.files_my_screen = finder.castView(view, R.id.files_my_screen, "field 'files_my_screen'");
    view = finder.findRequiredView(source, R.id.files_my_upload, "field 'files_my_upload'");
    target.files_my_upload = finder.castView(view, R.id.files_my_upload, "field 'files_my_upload'");
    view = finder.findRequiredView(source, R.id.files_my_all_choose, "field 'files_my_all_choose'");
    target.files_my_all_choose = finder.castView(view, R.id.files_my_all_choose, "field 'files_my_all_choose'");
    // The layout id here is listView while the field is mListView, so the description names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.files_my_layout_toolbar_show, "field 'files_my_layout_toolbar_show'");
    target.files_my_layout_toolbar_show = finder.castView(view, R.id.files_my_layout_toolbar_show, "field 'files_my_layout_toolbar_show'");
    view = finder.findRequiredView(source, R.id.files_my_layout_top_show, "field 'files_my_layout_top_show'");
    target.files_my_layout_top_show = finder.castView(view, R.id.files_my_layout_top_show, "field 'files_my_layout_top_show'");
    view = finder.findRequiredView(source, R.id.files_my_sort, "field 'files_my_sort'");
    target.files_my_sort = finder.castView(view, R.id.files_my_sort, "field 'files_my_sort'");
    view = finder.findRequiredView(source, R.id.files_my_sort_tv, "field 'files_my_sort_tv'");
    target.files_my_sort_tv = finder.castView(view, R.id.files_my_sort_tv, "field 'files_my_sort_tv'");
    view = finder.findRequiredView(source, R.id.file_my_multi_select, "field 'file_my_multi_select'");
    target.file_my_multi_select = finder.castView(view, R.id.file_my_multi_select, "field 'file_my_multi_select'");
    view = finder.findRequiredView(source, R.id.file_my_multi_select_tv, "field 'file_my_multi_select_tv'");
    target.file_my_multi_select_tv = finder.castView(view, R.id.file_my_multi_select_tv, "field 'file_my_multi_select_tv'");
    view = finder.findRequiredView(source, R.id.file_my_new_file, "field 'file_my_new_file'");
    target.file_my_new_file = finder.castView(view, R.id.file_my_new_file, "field 'file_my_new_file'");
    view = finder.findRequiredView(source, R.id.file_my_new_file_tv, "field 'file_my_new_file_tv'");
    target.file_my_new_file_tv = finder.castView(view, R.id.file_my_new_file_tv, "field 'file_my_new_file_tv'");
    view = finder.findRequiredView(source, R.id.file_my_bottom_linear, "field 'file_my_bottom_linear'");
    target.file_my_bottom_linear = finder.castView(view, R.id.file_my_bottom_linear, "field 'file_my_bottom_linear'");
    view = finder.findRequiredView(source, R.id.file_my_relative_bottom, "field 'file_my_relative_bottom'");
    target.file_my_relative_bottom = finder.castView(view, R.id.file_my_relative_bottom, "field 'file_my_relative_bottom'");
    view = finder.findRequiredView(source, R.id.files_my_delete, "field 'files_my_delete'");
    target.files_my_delete = finder.castView(view, R.id.files_my_delete, "field 'files_my_delete'");
    view = finder.findRequiredView(source, R.id.files_my_move, "field 'files_my_move'");
    target.files_my_move = finder.castView(view, R.id.files_my_move, "field 'files_my_move'");
    view = finder.findRequiredView(source, R.id.files_my_layout_check, "field 'files_my_layout_check'");
    target.files_my_layout_check = finder.castView(view, R.id.files_my_layout_check, "field 'files_my_layout_check'");
    view = finder.findRequiredView(source, R.id.files_my_layout_check_title, "field 'files_my_layout_check_title'");
    target.files_my_layout_check_title = finder.castView(view, R.id.files_my_layout_check_title, "field 'files_my_layout_check_title'");
    view = finder.findRequiredView(source, R.id.file_my_relative_move_relative, "field 'file_my_relative_move_relative'");
    target.file_my_relative_move_relative = finder.castView(view, R.id.file_my_relative_move_relative, "field 'file_my_relative_move_relative'");
    view = finder.findRequiredView(source, R.id.files_my_move_new, "field 'files_my_move_new'");
    target.files_my_move_new = finder.castView(view, R.id.files_my_move_new, "field 'files_my_move_new'");
    view = finder.findRequiredView(source, R.id.files_my_move_move, "field 'files_my_move_move'");
    target.files_my_move_move = finder.castView(view, R.id.files_my_move_move, "field 'files_my_move_move'");
    return unbinder;
  }

  /**
   * This hook builds the unbinder that bind returns, and it captures the same target whose fields
   * bind fills.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps a reference to the target until it is unbound, and a null target marks this unbinder as
   * already used.
   */
  protected static class InnerUnbinder<T extends FileMyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException, because the first call ends by clearing target.
     * unbind(target) runs before target is set to null, so the overridable method still receives
     * the activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the 23 fields that bind assigned, so the activity no longer holds its views
     * after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.files_my_title = null;
      target.files_my_screen = null;
      target.files_my_upload = null;
      target.files_my_all_choose = null;
      target.mListView = null;
      target.files_my_layout_toolbar_show = null;
      target.files_my_layout_top_show = null;
      target.files_my_sort = null;
      target.files_my_sort_tv = null;
      target.file_my_multi_select = null;
      target.file_my_multi_select_tv = null;
      target.file_my_new_file = null;
      target.file_my_new_file_tv = null;
      target.file_my_bottom_linear = null;
      target.file_my_relative_bottom = null;
      target.files_my_delete = null;
      target.files_my_move = null;
      target.files_my_layout_check = null;
      target.files_my_layout_check_title = null;
      target.file_my_relative_move_relative = null;
      target.files_my_move_new = null;
      target.files_my_move_move = null;
    }
  }
}
