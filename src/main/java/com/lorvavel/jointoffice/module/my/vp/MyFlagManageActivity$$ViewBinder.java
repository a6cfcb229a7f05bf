/*
 * Binds the toolbar and list view of a MyFlagManageActivity to its fields. It looks up each view
 * by id in the given source and casts it to the field's type. It returns an unbinder that later
 * sets both fields back to null. bind must run before the fields are used, and the unbinder keeps
 * the target only until its first unbind call.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MyFlagManageActivity$$ViewBinder<T extends MyFlagManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup and cast is keyed by the view id. The quoted text names the field for the error
    // raised if the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.my_flag_manage_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.my_flag_manage_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_flag_manage_listview, "field 'my_flag_manage_listview'");
    target.my_flag_manage_listview = finder.castView(view, R.id.my_flag_manage_listview, "field 'my_flag_manage_listview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyFlagManageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is protected and not final, so a subclass may override it to clear more fields before
     * the reference is dropped.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.my_flag_manage_listview = null;
    }
  }
}
