/*
 * Looks up each view that FileTeamActivityItem needs in the given source by resource id, casts it
 * to the type of the matching field and assigns it to the target, then returns an unbinder that
 * later clears those same fields. bind calls createUnbinder before doing any lookups, so a
 * subclass can supply its own unbinder. The unbinder holds the target until unbind runs, and
 * unbind can run only once per bind.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FileTeamActivityItem$$ViewBinder<T extends FileTeamActivityItem>
    implements ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fetches the view by id, and castView converts it
   * to the field's declared type. The quoted description is passed to both calls so that a failed
   * lookup or cast can name the field it was for.
   */
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // One local variable is reused for every lookup, because each view is needed only until its
    // field is assigned.
    View view;
    view = finder.findRequiredView(source, R.id.file_team_item_check_liear, "field 'file_team_item_check_liear'");
    target.file_team_item_check_liear = finder.castView(view, R.id.file_team_item_check_liear, "field 'file_team_item_check_liear'");
    view = finder.findRequiredView(source, R.id.file_team_item_check_box, "field 'file_team_item_check_box'");
    target.file_team_item_check_box = finder.castView(view, R.id.file_team_item_check_box, "field 'file_team_item_check_box'");
    view = finder.findRequiredView(source, R.id.file_team_item_imageView, "field 'file_team_item_imageView'");
    target.file_team_item_imageView = finder.castView(view, R.id.file_team_item_imageView, "field 'file_team_item_imageView'");
    view = finder.findRequiredView(source, R.id.file_team_team_item_name, "field 'file_team_team_item_name'");
    target.file_team_team_item_name = finder.castView(view, R.id.file_team_team_item_name, "field 'file_team_team_item_name'");
    view = finder.findRequiredView(source, R.id.file_team_team_item_file_date, "field 'file_team_team_item_file_date'");
    target.file_team_team_item_file_date = finder.castView(view, R.id.file_team_team_item_file_date, "field 'file_team_team_item_file_date'");
    view = finder.findRequiredView(source, R.id.file_team_team_item_file_size, "field 'file_team_team_item_file_size'");
    target.file_team_team_item_file_size = finder.castView(view, R.id.file_team_team_item_file_size, "field 'file_team_team_item_file_size'");
    view = finder.findRequiredView(source, R.id.file_team_team_item_click_btn, "field 'file_team_team_item_click_btn'");
    target.file_team_team_item_click_btn = finder.castView(view, R.id.file_team_team_item_click_btn, "field 'file_team_team_item_click_btn'");
    view = finder.findRequiredView(source, R.id.file_team_team_item_linear, "field 'file_team_team_item_linear'");
    target.file_team_team_item_linear = finder.castView(view, R.id.file_team_team_item_linear, "field 'file_team_team_item_linear'");
    view = finder.findRequiredView(source, R.id.file_team_item_top_layout, "field 'file_team_item_top_layout'");
    target.file_team_item_top_layout = finder.castView(view, R.id.file_team_item_top_layout, "field 'file_team_item_top_layout'");
    view = finder.findRequiredView(source, R.id.file_team_item_date, "field 'file_team_item_date'");
    target.file_team_item_date = finder.castView(view, R.id.file_team_item_date, "field 'file_team_item_date'");
    view = finder.findRequiredView(source, R.id.file_team_item_admin, "field 'file_team_item_admin'");
    target.file_team_item_admin = finder.castView(view, R.id.file_team_item_admin, "field 'file_team_item_admin'");
    view = finder.findRequiredView(source, R.id.file_team_item_read, "field 'file_team_item_read'");
    target.file_team_item_read = finder.castView(view, R.id.file_team_item_read, "field 'file_team_item_read'");
    // file_team_view_one and file_team_view_two are declared as plain View, so they are assigned
    // directly with no cast step.
    view = finder.findRequiredView(source, R.id.file_team_view_one, "field 'file_team_view_one'");
    target.file_team_view_one = view;
    view = finder.findRequiredView(source, R.id.file_team_head_middle, "field 'file_team_head_middle'");
    target.file_team_head_middle = finder.castView(view, R.id.file_team_head_middle, "field 'file_team_head_middle'");
    view = finder.findRequiredView(source, R.id.file_team_view_two, "field 'file_team_view_two'");
    target.file_team_view_two = view;
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass return its own InnerUnbinder subclass while bind stays the
   * same.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps a reference to the bound holder so its view fields can be released later.
   */
  protected static class InnerUnbinder<T extends FileTeamActivityItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields first and then drops the target. Because target is null after the first
     * call, a second call throws instead of touching the holder again.
     */
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same fifteen fields that bind assigns. A field added to bind must also be cleared
     * here, or the holder keeps that view after unbinding.
     */
    protected void unbind(T target) {
      target.file_team_item_check_liear = null;
      target.file_team_item_check_box = null;
      target.file_team_item_imageView = null;
      target.file_team_team_item_name = null;
      target.file_team_team_item_file_date = null;
      target.file_team_team_item_file_size = null;
      target.file_team_team_item_click_btn = null;
      target.file_team_team_item_linear = null;
      target.file_team_item_top_layout = null;
      target.file_team_item_date = null;
      target.file_team_item_admin = null;
      target.file_team_item_read = null;
      target.file_team_view_one = null;
      target.file_team_head_middle = null;
      target.file_team_view_two = null;
    }
  }
}
