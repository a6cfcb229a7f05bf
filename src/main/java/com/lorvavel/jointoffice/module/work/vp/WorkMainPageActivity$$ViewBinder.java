/*
 * Assigns the activity's seven view fields from the views in its inflated layout, and releases
 * them again later. bind looks up each id in source through the Finder, casts the view to the
 * field's declared type and assigns it to the target. A missing id makes findRequiredView fail,
 * with the quoted field name in its message. bind returns an InnerUnbinder that holds the target
 * until unbind is called, and unbind nulls the same seven fields.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.utils.EasyTipDragView;

public class WorkMainPageActivity$$ViewBinder<T extends WorkMainPageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder that
    // clears extra fields by overriding unbind(T).
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.work_main_page_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_main_page_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_main_page_search, "field 'work_main_page_search'");
    target.work_main_page_search = finder.castView(view, R.id.work_main_page_search, "field 'work_main_page_search'");
    view = finder.findRequiredView(source, R.id.work_main_page_add, "field 'work_main_page_add'");
    target.work_main_page_add = finder.castView(view, R.id.work_main_page_add, "field 'work_main_page_add'");
    view = finder.findRequiredView(source, R.id.work_main_page_hide_dialog, "field 'work_main_page_hide_dialog'");
    target.work_main_page_hide_dialog = finder.castView(view, R.id.work_main_page_hide_dialog, "field 'work_main_page_hide_dialog'");
    view = finder.findRequiredView(source, R.id.work_main_page_tab_layout, "field 'work_main_page_tab_layout'");
    target.work_main_page_tab_layout = finder.castView(view, R.id.work_main_page_tab_layout, "field 'work_main_page_tab_layout'");
    view = finder.findRequiredView(source, R.id.work_main_page_viewpager, "field 'work_main_page_viewpager'");
    target.work_main_page_viewpager = finder.castView(view, R.id.work_main_page_viewpager, "field 'work_main_page_viewpager'");
    view = finder.findRequiredView(source, R.id.work_main_page_dragview, "field 'work_main_page_dragview'");
    target.work_main_page_dragview = finder.castView(view, R.id.work_main_page_dragview, "field 'work_main_page_dragview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WorkMainPageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding works only once: target is set to null after the first call, so any later call
      // throws here instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned. A field added to bind must also be nulled here, or
     * the activity's views stay referenced after unbind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_main_page_search = null;
      target.work_main_page_add = null;
      target.work_main_page_hide_dialog = null;
      target.work_main_page_tab_layout = null;
      target.work_main_page_viewpager = null;
      target.work_main_page_dragview = null;
    }
  }
}
