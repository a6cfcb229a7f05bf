/*
 * Binds the four views that MessageAtDepartmentListActivity declares with @BindView, looking each
 * up by resource id in source and casting it into the matching field. It returns an Unbinder that
 * nulls the same fields, and that unbinder can clear them only once.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageAtDepartmentListActivity$$ViewBinder<T extends MessageAtDepartmentListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. createUnbinder is an overridable hook, so a
    // subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from source,
    // so the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.message_at_department_list_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_at_department_list_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_at_department_list_nostart, "field 'message_at_department_list_nostart'");
    target.message_at_department_list_nostart = finder.castView(view, R.id.message_at_department_list_nostart, "field 'message_at_department_list_nostart'");
    view = finder.findRequiredView(source, R.id.message_at_department_list_start, "field 'message_at_department_list_start'");
    target.message_at_department_list_start = finder.castView(view, R.id.message_at_department_list_start, "field 'message_at_department_list_start'");
    view = finder.findRequiredView(source, R.id.message_at_department_list_viewpager, "field 'message_at_department_list_viewpager'");
    target.message_at_department_list_viewpager = finder.castView(view, R.id.message_at_department_list_viewpager, "field 'message_at_department_list_viewpager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageAtDepartmentListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields that bind sets. A field added to bind needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.message_at_department_list_nostart = null;
      target.message_at_department_list_start = null;
      target.message_at_department_list_viewpager = null;
    }
  }
}
