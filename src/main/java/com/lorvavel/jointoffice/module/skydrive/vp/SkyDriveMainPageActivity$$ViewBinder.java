/*
 * Binds nine views of a SkyDriveMainPageActivity into its fields by resource id and returns an
 * unbinder that nulls the same nine fields. bind resolves each view in turn: it finds the required
 * view in the source, then casts it to the declared field type. So the toolbar becomes a Toolbar,
 * the search icon an ImageView, the folder rows RelativeLayouts, the two size labels TextViews and
 * the list a CustomListView. The quoted labels only name the field in ButterKnife's error when a
 * view is absent or mistyped. The returned unbinder works once and throws on a second call.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class SkyDriveMainPageActivity$$ViewBinder<T extends SkyDriveMainPageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first and returned only after every lookup below succeeds; a failed lookup throws
    // before the unbinder is returned.
    SkyDriveMainPageActivity$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The one view variable is reused for every lookup; each find is immediately followed by its
    // cast and field assignment.
    view = finder.findRequiredView(source, R.id.sky_drive_main_page_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.sky_drive_main_page_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sky_drive_main_page_search, "field 'sky_drive_main_page_search'");
    target.sky_drive_main_page_search = finder.castView(view, R.id.sky_drive_main_page_search, "field 'sky_drive_main_page_search'");
    // The field and id names are used exactly as declared in the activity and its layout; a rename
    // on either side must be mirrored here.
    view = finder.findRequiredView(source, R.id.sky_drive_file_dnynic, "field 'sky_drive_file_dnynic'");
    target.sky_drive_file_dnynic = finder.castView(view, R.id.sky_drive_file_dnynic, "field 'sky_drive_file_dnynic'");
    view = finder.findRequiredView(source, R.id.sky_drive_lately_user, "field 'sky_drive_lately_user'");
    target.sky_drive_lately_user = finder.castView(view, R.id.sky_drive_lately_user, "field 'sky_drive_lately_user'");
    view = finder.findRequiredView(source, R.id.sky_drive_me_file, "field 'sky_drive_me_file'");
    target.sky_drive_me_file = finder.castView(view, R.id.sky_drive_me_file, "field 'sky_drive_me_file'");
    view = finder.findRequiredView(source, R.id.sky_drive_me_file_now_size, "field 'sky_drive_me_file_now_size'");
    target.sky_drive_me_file_now_size = finder.castView(view, R.id.sky_drive_me_file_now_size, "field 'sky_drive_me_file_now_size'");
    view = finder.findRequiredView(source, R.id.sky_drive_me_file_max_size, "field 'sky_drive_me_file_max_size'");
    target.sky_drive_me_file_max_size = finder.castView(view, R.id.sky_drive_me_file_max_size, "field 'sky_drive_me_file_max_size'");
    view = finder.findRequiredView(source, R.id.sky_drive_share_file, "field 'sky_drive_share_file'");
    target.sky_drive_share_file = finder.castView(view, R.id.sky_drive_share_file, "field 'sky_drive_share_file'");
    // The cast target is whatever type the activity declares for the field, here CustomListView,
    // so the layout's view must be of that type.
    view = finder.findRequiredView(source, R.id.sky_drive_listview, "field 'sky_drive_listview'");
    target.sky_drive_listview = finder.castView(view, R.id.sky_drive_listview, "field 'sky_drive_listview'");
    return viewBinding;
  }

  /**
   * Overridable so a subclass can supply an unbinder that also clears its own bound fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SkyDriveMainPageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so calling unbind again reaches this check
      // and throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same nine fields bind assigned, in the same order, so no view references remain
     * in the activity afterwards.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.sky_drive_main_page_search = null;
      target.sky_drive_file_dnynic = null;
      target.sky_drive_lately_user = null;
      target.sky_drive_me_file = null;
      target.sky_drive_me_file_now_size = null;
      target.sky_drive_me_file_max_size = null;
      target.sky_drive_share_file = null;
      target.sky_drive_listview = null;
    }
  }
}
