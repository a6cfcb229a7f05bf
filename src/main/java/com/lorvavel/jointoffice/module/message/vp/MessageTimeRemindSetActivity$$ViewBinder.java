/*
 * Binds the toolbar and the two CheckBox fields of MessageTimeRemindSetActivity to views in its
 * layout, and clears them again later. bind finds each required id in the source, casts the view
 * to the field's type and assigns it. It then returns an InnerUnbinder holding the target, and
 * unbind on that object sets the same three fields to null. The layout must already be set when
 * bind runs, since none of the lookups is optional.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageTimeRemindSetActivity$$ViewBinder<T extends MessageTimeRemindSetActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.message_time_remind_set_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.message_time_remind_set_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_time_remind_set_zhiding, "field 'message_time_remind_set_zhiding'");
    target.message_time_remind_set_zhiding = (CheckBox) finder.castView(view, R.id.message_time_remind_set_zhiding, "field 'message_time_remind_set_zhiding'");
    view = finder.findRequiredView(source, R.id.message_time_remind_set_darao, "field 'message_time_remind_set_darao'");
    target.message_time_remind_set_darao = (CheckBox) finder.castView(view, R.id.message_time_remind_set_darao, "field 'message_time_remind_set_darao'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can supply an InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageTimeRemindSetActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because the first call nulls target after clearing the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.message_time_remind_set_zhiding = null;
      target.message_time_remind_set_darao = null;
    }
  }
}
