/*
 * Looks up the toolbar, the fold click area, the tab layout and the view pager of a
 * FileListActivity by id and assigns each one to its field. When an id is absent from the layout,
 * the lookup fails and the message names the field. The returned unbinder nulls all four fields
 * and can be used once.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FileListActivity$$ViewBinder<T extends FileListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.file_list_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.file_list_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.file_list_fold_click, "field 'file_list_fold_click'");
    target.file_list_fold_click = finder.castView(view, R.id.file_list_fold_click, "field 'file_list_fold_click'");
    view = finder.findRequiredView(source, R.id.file_list_tab_layout, "field 'file_list_tab_layout'");
    target.file_list_tab_layout = finder.castView(view, R.id.file_list_tab_layout, "field 'file_list_tab_layout'");
    view = finder.findRequiredView(source, R.id.file_list_viewPager, "field 'file_list_viewPager'");
    target.file_list_viewPager = finder.castView(view, R.id.file_list_viewPager, "field 'file_list_viewPager'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder, which can clear further
   * fields besides these.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FileListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws, rather than clearing an activity
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.file_list_fold_click = null;
      target.file_list_tab_layout = null;
      target.file_list_viewPager = null;
    }
  }
}
