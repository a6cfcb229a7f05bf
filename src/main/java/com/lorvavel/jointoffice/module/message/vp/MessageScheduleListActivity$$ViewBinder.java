/*
 * Binds the four views of MessageScheduleListActivity: the toolbar, the two tab headers and the
 * pager. It looks up each required id in the source and casts the result into the target's field.
 * bind returns an InnerUnbinder that keeps the target until unbind clears all four fields, so the
 * activity no longer holds the views after teardown.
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

public class MessageScheduleListActivity$$ViewBinder<T extends MessageScheduleListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout and uses the quoted field name
    // in its error message; castView then checks the view's type against the field.
    view = finder.findRequiredView(source, R.id.message_schedule_list_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_schedule_list_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_schedule_list_nostart, "field 'message_schedule_list_nostart'");
    target.message_schedule_list_nostart = finder.castView(view, R.id.message_schedule_list_nostart, "field 'message_schedule_list_nostart'");
    view = finder.findRequiredView(source, R.id.message_schedule_list_start, "field 'message_schedule_list_start'");
    target.message_schedule_list_start = finder.castView(view, R.id.message_schedule_list_start, "field 'message_schedule_list_start'");
    view = finder.findRequiredView(source, R.id.message_schedule_list_viewpager, "field 'message_schedule_list_viewpager'");
    target.message_schedule_list_viewpager = finder.castView(view, R.id.message_schedule_list_viewpager, "field 'message_schedule_list_viewpager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageScheduleListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first call nulls the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.message_schedule_list_nostart = null;
      target.message_schedule_list_start = null;
      target.message_schedule_list_viewpager = null;
    }
  }
}
