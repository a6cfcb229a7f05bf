/*
 * Finds five views in the source by resource id and stores them in the matching fields of
 * MyAboutActivity. It then returns an unbinder that later sets those same fields back to null.
 * Binding must happen after the layout exists, because each lookup is required and fails on a
 * missing id. Unbind may be called once; a second call throws.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MyAboutActivity$$ViewBinder<T extends MyAboutActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder that
    // clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps: findRequiredView fetches the view by id, and castView converts
    // it to the field's declared type. The quoted string names the field in any error.
    view = finder.findRequiredView(source, R.id.my_about_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.my_about_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_about_banben, "field 'my_about_banben'");
    target.my_about_banben = finder.castView(view, R.id.my_about_banben, "field 'my_about_banben'");
    view = finder.findRequiredView(source, R.id.my_about_banben_jieshao, "field 'my_about_banben_jieshao'");
    target.my_about_banben_jieshao = finder.castView(view, R.id.my_about_banben_jieshao, "field 'my_about_banben_jieshao'");
    view = finder.findRequiredView(source, R.id.my_about_download, "field 'my_about_download'");
    target.my_about_download = finder.castView(view, R.id.my_about_download, "field 'my_about_download'");
    view = finder.findRequiredView(source, R.id.my_about_check_banben, "field 'my_about_check_banben'");
    target.my_about_check_banben = finder.castView(view, R.id.my_about_check_banben, "field 'my_about_check_banben'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target only until unbind runs; a null reference doubles as the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends MyAboutActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind finds target null and fails loudly instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing frees the activity and marks this unbinder as spent.
      target = null;
    }

    /**
     * Clears exactly the five fields that bind set, so any new binding needs a matching line here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.my_about_banben = null;
      target.my_about_banben_jieshao = null;
      target.my_about_download = null;
      target.my_about_check_banben = null;
    }
  }
}
