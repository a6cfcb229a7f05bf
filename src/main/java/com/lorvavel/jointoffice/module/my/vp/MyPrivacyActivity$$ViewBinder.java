/*
 * Fills the toolbar and the two settings rows of MyPrivacyActivity by ID and returns an unbinder
 * that later nulls those three fields. A missing ID or a view of the wrong class stops bind at
 * that field, and the error carries the quoted field name.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * 隐私界面_ViewBinder
 */
public class MyPrivacyActivity$$ViewBinder<T extends MyPrivacyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.my_privacy_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.my_privacy_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.my_privacy_contacts_set, "field 'my_privacy_contacts_set'");
    target.my_privacy_contacts_set = (RelativeLayout) finder.castView(view, R.id.my_privacy_contacts_set, "field 'my_privacy_contacts_set'");
    view = (View) finder.findRequiredView(source, R.id.my_privacy_remind_set, "field 'my_privacy_remind_set'");
    target.my_privacy_remind_set = (RelativeLayout) finder.castView(view, R.id.my_privacy_remind_set, "field 'my_privacy_remind_set'");
    return unbinder;
  }

  /**
   * Overridable, so a binder subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyPrivacyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is nulled after the first call clears the fields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same three fields that bind sets, or an unbound activity would still hold
     * those views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.my_privacy_contacts_set = null;
      target.my_privacy_remind_set = null;
    }
  }
}
