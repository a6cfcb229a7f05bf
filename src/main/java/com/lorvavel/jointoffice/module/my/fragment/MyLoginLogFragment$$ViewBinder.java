/*
 * Binds and releases the list view field of MyLoginLogFragment. bind finds the required view by id
 * in the source, casts it and stores it on the target. It returns an InnerUnbinder that holds the
 * target until unbind nulls the field.
 */
package com.lorvavel.jointoffice.module.my.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MyLoginLogFragment$$ViewBinder<T extends MyLoginLogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_my_login_log_listview, "field 'fragment_my_login_log_listview'");
    target.fragment_my_login_log_listview = finder.castView(view, R.id.fragment_my_login_log_listview, "field 'fragment_my_login_log_listview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyLoginLogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.fragment_my_login_log_listview = null;
    }
  }
}
