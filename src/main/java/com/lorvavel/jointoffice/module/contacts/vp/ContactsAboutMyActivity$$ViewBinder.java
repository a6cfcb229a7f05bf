/*
 * Binds the toolbar, tab layout and view pager of the about-me activity to its fields. It returns
 * an unbinder that nulls them once. A second unbind throws, because the held target is cleared
 * after the first call.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsAboutMyActivity$$ViewBinder<T extends ContactsAboutMyActivity> implements ViewBinder<T> {
  /**
   * findRequiredView makes a layout missing any of these three ids fail during binding. Fields
   * left null are caught here rather than surfacing later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ContactsAboutMyActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contact_about_my_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contact_about_my_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contact_about_my_tab, "field 'contact_about_my_tab'");
    target.contact_about_my_tab = finder.castView(view, R.id.contact_about_my_tab, "field 'contact_about_my_tab'");
    view = finder.findRequiredView(source, R.id.contact_about_my_pager, "field 'contact_about_my_pager'");
    target.contact_about_my_pager = finder.castView(view, R.id.contact_about_my_pager, "field 'contact_about_my_pager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsAboutMyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against double unbinding, because target is set to null right after the fields are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contact_about_my_tab = null;
      target.contact_about_my_pager = null;
    }
  }
}
