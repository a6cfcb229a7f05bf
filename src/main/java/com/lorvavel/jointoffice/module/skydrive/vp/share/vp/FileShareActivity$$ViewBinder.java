/*
 * Binds the views of a FileShareActivity and undoes that binding later. bind looks up each of 24
 * layout views by resource id through the Finder, casts it to the type of its field and assigns it
 * to the target. It then returns an InnerUnbinder that holds the target. Calling unbind on that
 * object nulls the same 24 fields again and drops the target, so one binding can be undone exactly
 * once. The ids and field names here must stay in step with the @BindView fields of the activity.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.share.vp;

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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The bound type may be FileShareActivity or a subclass of it. Every field assigned below must be
 * visible from this package, because the fields are written directly rather than through setters.
 */
public class FileShareActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.share.vp.FileShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it already holds the target. If a lookup below
    // fails, bind throws and this unbinder is never handed back.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so every id listed here must exist in the inflated layout. castView then fits the found view
    // to the declared type of the field.
    view = finder.findRequiredView(source, R.id.file_share_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.file_share_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.file_share_title, "field 'file_share_title'");
    target.file_share_title = finder.castView(view, R.id.file_share_title, "field 'file_share_title'");
    view = finder.findRequiredView(source, R.id.file_share_screen, "field 'file_share_screen'");
    target.file_share_screen = finder.castView(view, R.id.file_share_screen, "field 'file_share_screen'");
    view = finder.findRequiredView(source, R.id.file_share_upload, "field 'file_share_upload'");
    target.file_share_upload = finder.castView(view, R.id.file_share_upload, "field 'file_share_upload'");
    view = finder.findRequiredView(source, R.id.file_share_search, "field 'file_share_search'");
    target.file_share_search = finder.castView(view, R.id.file_share_search, "field 'file_share_search'");
    view = finder.findRequiredView(source, R.id.file_share_all_choose, "field 'file_share_all_choose'");
    target.file_share_all_choose = finder.castView(view, R.id.file_share_all_choose, "field 'file_share_all_choose'");
    // The list field is called mListView but its id is the generic listView, so a rename on either
    // side has to keep this pair matched.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.files_share_layout_toolbar_show, "field 'files_share_layout_toolbar_show'");
    target.files_share_layout_toolbar_show = finder.castView(view, R.id.files_share_layout_toolbar_show, "field 'files_share_layout_toolbar_show'");
    view = finder.findRequiredView(source, R.id.files_share_layout_top_show, "field 'files_share_layout_top_show'");
    target.files_share_layout_top_show = finder.castView(view, R.id.files_share_layout_top_show, "field 'files_share_layout_top_show'");
    view = finder.findRequiredView(source, R.id.file_share_sort, "field 'file_share_sort'");
    target.file_share_sort = finder.castView(view, R.id.file_share_sort, "field 'file_share_sort'");
    view = finder.findRequiredView(source, R.id.file_share_sort_tv, "field 'file_share_sort_tv'");
    target.file_share_sort_tv = finder.castView(view, R.id.file_share_sort_tv, "field 'file_share_sort_tv'");
    view = finder.findRequiredView(source, R.id.file_share_multi_select, "field 'file_share_multi_select'");
    target.file_share_multi_select = finder.castView(view, R.id.file_share_multi_select, "field 'file_share_multi_select'");
    view = finder.findRequiredView(source, R.id.file_share_multi_select_tv, "field 'file_share_multi_select_tv'");
    target.file_share_multi_select_tv = finder.castView(view, R.id.file_share_multi_select_tv, "field 'file_share_multi_select_tv'");
    view = finder.findRequiredView(source, R.id.file_share_new_file, "field 'file_share_new_file'");
    target.file_share_new_file = finder.castView(view, R.id.file_share_new_file, "field 'file_share_new_file'");
    view = finder.findRequiredView(source, R.id.file_share_new_file_tv, "field 'file_share_new_file_tv'");
    target.file_share_new_file_tv = finder.castView(view, R.id.file_share_new_file_tv, "field 'file_share_new_file_tv'");
    // This is the one id in the set that uses the file_my prefix rather than file_share. It is
    // matched to the file_my_bottom_linear field by name only.
    view = finder.findRequiredView(source, R.id.file_my_bottom_linear, "field 'file_my_bottom_linear'");
    target.file_my_bottom_linear = finder.castView(view, R.id.file_my_bottom_linear, "field 'file_my_bottom_linear'");
    view = finder.findRequiredView(source, R.id.file_share_relative_bottom, "field 'file_share_relative_bottom'");
    target.file_share_relative_bottom = finder.castView(view, R.id.file_share_relative_bottom, "field 'file_share_relative_bottom'");
    view = finder.findRequiredView(source, R.id.file_share_delete, "field 'file_share_delete'");
    target.file_share_delete = finder.castView(view, R.id.file_share_delete, "field 'file_share_delete'");
    view = finder.findRequiredView(source, R.id.file_share_move, "field 'file_share_move'");
    target.file_share_move = finder.castView(view, R.id.file_share_move, "field 'file_share_move'");
    view = finder.findRequiredView(source, R.id.files_share_layout_check, "field 'files_share_layout_check'");
    target.files_share_layout_check = finder.castView(view, R.id.files_share_layout_check, "field 'files_share_layout_check'");
    view = finder.findRequiredView(source, R.id.files_share_layout_check_title, "field 'files_share_layout_check_title'");
    target.files_share_layout_check_title = finder.castView(view, R.id.files_share_layout_check_title, "field 'files_share_layout_check_title'");
    view = finder.findRequiredView(source, R.id.file_share_relative_move_bottom, "field 'file_share_relative_move_bottom'");
    target.file_share_relative_move_bottom = finder.castView(view, R.id.file_share_relative_move_bottom, "field 'file_share_relative_move_bottom'");
    view = finder.findRequiredView(source, R.id.file_share_move_new, "field 'file_share_move_new'");
    target.file_share_move_new = finder.castView(view, R.id.file_share_move_new, "field 'file_share_move_new'");
    view = finder.findRequiredView(source, R.id.file_share_move_move, "field 'file_share_move_move'");
    target.file_share_move_move = finder.castView(view, R.id.file_share_move_move, "field 'file_share_move_move'");
    // The returned unbinder is the only handle that can later clear these references.
    return unbinder;
  }

  /**
   * This hook lets a subclass binder supply its own InnerUnbinder that clears extra fields as well
   * as these.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbind runs. A null target doubles as the marker that the
   * bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.share.vp.FileShareActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call lands here because the first call left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The reference is dropped only after the per-field reset, so unbind(T) still receives the
      // activity it must clear.
      target = null;
    }

    /**
     * Resets every field that bind assigned, in the same order. Any new binding added to bind
     * needs a matching null assignment here, or the view stays referenced after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.file_share_title = null;
      target.file_share_screen = null;
      target.file_share_upload = null;
      target.file_share_search = null;
      target.file_share_all_choose = null;
      target.mListView = null;
      target.files_share_layout_toolbar_show = null;
      target.files_share_layout_top_show = null;
      target.file_share_sort = null;
      target.file_share_sort_tv = null;
      target.file_share_multi_select = null;
      target.file_share_multi_select_tv = null;
      target.file_share_new_file = null;
      target.file_share_new_file_tv = null;
      target.file_my_bottom_linear = null;
      target.file_share_relative_bottom = null;
      target.file_share_delete = null;
      target.file_share_move = null;
      target.files_share_layout_check = null;
      target.files_share_layout_check_title = null;
      target.file_share_relative_move_bottom = null;
      target.file_share_move_new = null;
      target.file_share_move_move = null;
    }
  }
}
