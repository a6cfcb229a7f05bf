/*
 * Binds the toolbar and list view of the message reminder settings screen into the activity's
 * fields, and clears them on unbind. bind finds each view by id in source, casts it and assigns it
 * to target. The returned InnerUnbinder keeps target until unbind nulls both fields and drops the
 * reference.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MyWorkRemindSetActivity$$ViewBinder<T extends MyWorkRemindSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id raises an error that names the field, so after a successful bind the activity
    // never sees a null toolbar or list.
    view = finder.findRequiredView(source, R.id.my_work_remind_set_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.my_work_remind_set_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_work_remind_set_listview, "field 'my_work_remind_set_listview'");
    target.my_work_remind_set_listview = finder.castView(view, R.id.my_work_remind_set_listview, "field 'my_work_remind_set_listview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyWorkRemindSetActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.my_work_remind_set_listview = null;
    }
  }
}
