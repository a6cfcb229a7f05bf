/*
 * Connects SelectSubDepartFragment's select_sub_depart_list field to the view with that id inside
 * a given source, and returns an Unbinder that later nulls the field. bind looks the view up as
 * required, so a layout without that id makes it throw, and then casts the view to the field's
 * type. InnerUnbinder holds the fragment until unbind is called.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class SelectSubDepartFragment$$ViewBinder<T extends SelectSubDepartFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.select_sub_depart_list, "field 'select_sub_depart_list'");
    target.select_sub_depart_list = finder.castView(view, R.id.select_sub_depart_list, "field 'select_sub_depart_list'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectSubDepartFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each Unbinder clears its bindings
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.select_sub_depart_list = null;
    }
  }
}
