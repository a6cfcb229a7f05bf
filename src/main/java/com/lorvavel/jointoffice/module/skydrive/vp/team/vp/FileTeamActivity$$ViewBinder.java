/*
 * Binds 18 view fields of FileTeamActivity to views found by id in a source object, and returns an
 * unbinder that later sets those same fields back to null. bind looks up each id through the
 * Finder, casts the view to the field's type and stores it on the target. createUnbinder supplies
 * the unbinder before any lookup, so a subclass can substitute its own. The unbinder holds the
 * target only until its first unbind call.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.team.vp;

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

public class FileTeamActivity$$ViewBinder<T extends FileTeamActivity> implements ViewBinder<T> {
  /**
   * Uses findRequiredView, so an id absent from the source's layout makes binding fail rather than
   * leaving a null field. The quoted field name is what the failure message reports. Each found
   * view also goes through castView, so a view of the wrong class is reported against that same
   * field name.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the same target that the assignments
    // below fill.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.file_team_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.file_team_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.file_team_title, "field 'file_team_title'");
    target.file_team_title = finder.castView(view, R.id.file_team_title, "field 'file_team_title'");
    view = finder.findRequiredView(source, R.id.file_team_screen, "field 'file_team_screen'");
    target.file_team_screen = finder.castView(view, R.id.file_team_screen, "field 'file_team_screen'");
    view = finder.findRequiredView(source, R.id.file_team_search, "field 'file_team_search'");
    target.file_team_search = finder.castView(view, R.id.file_team_search, "field 'file_team_search'");
    view = finder.findRequiredView(source, R.id.file_team_upload, "field 'file_team_upload'");
    target.file_team_upload = finder.castView(view, R.id.file_team_upload, "field 'file_team_upload'");
    // The field is named mListView while its id is listView. Both must match the field declared on
    // the activity.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.file_team_layout_toolbar_top_show, "field 'file_team_layout_toolbar_top_show'");
    target.file_team_layout_toolbar_top_show = finder.castView(view, R.id.file_team_layout_toolbar_top_show, "field 'file_team_layout_toolbar_top_show'");
    view = finder.findRequiredView(source, R.id.file_team_sort, "field 'file_team_sort'");
    target.file_team_sort = finder.castView(view, R.id.file_team_sort, "field 'file_team_sort'");
    view = finder.findRequiredView(source, R.id.file_team_sort_tv, "field 'file_team_sort_tv'");
    target.file_team_sort_tv = finder.castView(view, R.id.file_team_sort_tv, "field 'file_team_sort_tv'");
    view = finder.findRequiredView(source, R.id.file_team_new_file, "field 'file_team_new_file'");
    target.file_team_new_file = finder.castView(view, R.id.file_team_new_file, "field 'file_team_new_file'");
    view = finder.findRequiredView(source, R.id.file_team_new_file_tv, "field 'file_team_new_file_tv'");
    target.file_team_new_file_tv = finder.castView(view, R.id.file_team_new_file_tv, "field 'file_team_new_file_tv'");
    view = finder.findRequiredView(source, R.id.file_team_head_middle, "field 'file_team_head_middle'");
    target.file_team_head_middle = finder.castView(view, R.id.file_team_head_middle, "field 'file_team_head_middle'");
    view = finder.findRequiredView(source, R.id.file_team_layout_top_show, "field 'file_team_layout_top_show'");
    target.file_team_layout_top_show = finder.castView(view, R.id.file_team_layout_top_show, "field 'file_team_layout_top_show'");
    view = finder.findRequiredView(source, R.id.files_team_layout_check, "field 'files_team_layout_check'");
    target.files_team_layout_check = finder.castView(view, R.id.files_team_layout_check, "field 'files_team_layout_check'");
    view = finder.findRequiredView(source, R.id.file_team_layout_check_title, "field 'file_team_layout_check_title'");
    target.file_team_layout_check_title = finder.castView(view, R.id.file_team_layout_check_title, "field 'file_team_layout_check_title'");
    view = finder.findRequiredView(source, R.id.file_team_relative_move_bottom, "field 'file_team_relative_move_bottom'");
    target.file_team_relative_move_bottom = finder.castView(view, R.id.file_team_relative_move_bottom, "field 'file_team_relative_move_bottom'");
    view = finder.findRequiredView(source, R.id.file_team_move_new, "field 'file_team_move_new'");
    target.file_team_move_new = finder.castView(view, R.id.file_team_move_new, "field 'file_team_move_new'");
    view = finder.findRequiredView(source, R.id.file_team_move_move, "field 'file_team_move_move'");
    target.file_team_move_move = finder.castView(view, R.id.file_team_move_move, "field 'file_team_move_move'");
    // The caller keeps this so it can clear the fields once the views are gone.
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return an InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Unbinder that clears the bound views.
   */
  protected static class InnerUnbinder<T extends FileTeamActivity> implements Unbinder {
      /**
       * Becomes null once unbinding is done, and that null is what marks the bindings as cleared.
       */
      private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once. The first call clears the fields and drops the target, and any later call
     * throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets every field that bind assigned back to null, in the same order, so the activity no
     * longer holds the views. A field added to bind must also be added here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.file_team_title = null;
      target.file_team_screen = null;
      target.file_team_search = null;
      target.file_team_upload = null;
      target.mListView = null;
      target.file_team_layout_toolbar_top_show = null;
      target.file_team_sort = null;
      target.file_team_sort_tv = null;
      target.file_team_new_file = null;
      target.file_team_new_file_tv = null;
      target.file_team_head_middle = null;
      target.file_team_layout_top_show = null;
      target.files_team_layout_check = null;
      target.file_team_layout_check_title = null;
      target.file_team_relative_move_bottom = null;
      target.file_team_move_new = null;
      target.file_team_move_move = null;
    }
  }
}
