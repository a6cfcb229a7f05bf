/*
 * Binds the sky-drive screen's toolbar, tab layout and view pager from a source onto the
 * activity's fields. It returns an unbinder that clears those same three fields. Binding has to
 * happen before the activity uses the fields, and unbind may run only once.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FileSkyDriveActivity$$ViewBinder<T extends FileSkyDriveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created through the overridable createUnbinder and returned only after all three fields are
    // set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.file_sky_drive_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.file_sky_drive_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.file_sky_drive_tab_layout, "field 'file_sky_drive_tab_layout'");
    target.file_sky_drive_tab_layout = (TabLayout) finder.castView(view, R.id.file_sky_drive_tab_layout, "field 'file_sky_drive_tab_layout'");
    view = (View) finder.findRequiredView(source, R.id.file_sky_drrive_viewPager, "field 'file_sky_drrive_viewPager'");
    target.file_sky_drrive_viewPager = (ViewPager) finder.castView(view, R.id.file_sky_drrive_viewPager, "field 'file_sky_drrive_viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FileSkyDriveActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first unbind makes any later call throw instead of
      // repeating the clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets the three view fields back to null so the activity no longer holds its views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.file_sky_drive_tab_layout = null;
      target.file_sky_drrive_viewPager = null;
    }
  }
}
