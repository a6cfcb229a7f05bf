/*
 * Butter Knife binder for MessageScheduleFragmentItem. bind looks up three required LinearLayouts
 * by id in the source view and casts them into the holder's fields. It returns an unbinder that
 * later clears the same three fields.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageScheduleFragmentItem$$ViewBinder<T extends MessageScheduleFragmentItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, so each of the three
    // ids must exist in the row layout.
    view = (View) finder.findRequiredView(source, R.id.base_item_auditing, "field 'base_item_auditing'");
    target.base_item_auditing = (LinearLayout) finder.castView(view, R.id.base_item_auditing, "field 'base_item_auditing'");
    view = (View) finder.findRequiredView(source, R.id.base_item_schedule, "field 'base_item_schedule'");
    target.base_item_schedule = (LinearLayout) finder.castView(view, R.id.base_item_schedule, "field 'base_item_schedule'");
    view = (View) finder.findRequiredView(source, R.id.base_item_schedule_itemclick, "field 'base_item_schedule_itemclick'");
    target.base_item_schedule_itemclick = (LinearLayout) finder.castView(view, R.id.base_item_schedule_itemclick, "field 'base_item_schedule_itemclick'");
    return unbinder;
  }

  /** Creates the unbinder. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder until unbind and then drops it, so a second unbind call fails instead
   * of silently doing nothing.
   */
  protected static class InnerUnbinder<T extends MessageScheduleFragmentItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled at the end of this method, which marks the bindings as already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set. A subclass may override this to clear more.
     */
    protected void unbind(T target) {
      target.base_item_auditing = null;
      target.base_item_schedule = null;
      target.base_item_schedule_itemclick = null;
    }
  }
}
