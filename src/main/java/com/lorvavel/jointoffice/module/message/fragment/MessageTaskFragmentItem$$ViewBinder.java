/*
 * Looks up six LinearLayout views in an item row by their ids and stores each on the matching
 * field of the row holder. It returns an unbinder that nulls the same six fields. bind fills the
 * fields in a fixed order, and the unbinder keeps a reference to the holder until unbind is called
 * once.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageTaskFragmentItem$$ViewBinder<T extends com.lorvavel.jointoffice.module.message.fragment.MessageTaskFragmentItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.lorvavel.jointoffice.module.message.fragment.MessageTaskFragmentItem$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field when an id is absent from the inflated
    // layout, so the item layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.base_item_auditing, "field 'base_item_auditing'");
    target.base_item_auditing = finder.castView(view, R.id.base_item_auditing, "field 'base_item_auditing'");
    view = finder.findRequiredView(source, R.id.base_item_schedule, "field 'base_item_schedule'");
    target.base_item_schedule = finder.castView(view, R.id.base_item_schedule, "field 'base_item_schedule'");
    view = finder.findRequiredView(source, R.id.base_item_journal, "field 'base_item_journal'");
    target.base_item_journal = finder.castView(view, R.id.base_item_journal, "field 'base_item_journal'");
    view = finder.findRequiredView(source, R.id.base_item_instructions, "field 'base_item_instructions'");
    target.base_item_instructions = finder.castView(view, R.id.base_item_instructions, "field 'base_item_instructions'");
    view = finder.findRequiredView(source, R.id.base_item_task, "field 'base_item_task'");
    target.base_item_task = finder.castView(view, R.id.base_item_task, "field 'base_item_task'");
    view = finder.findRequiredView(source, R.id.base_item_journal_itemclick, "field 'base_item_journal_itemclick'");
    target.base_item_journal_itemclick = finder.castView(view, R.id.base_item_journal_itemclick, "field 'base_item_journal_itemclick'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.message.fragment.MessageTaskFragmentItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the field reset makes any repeated unbind throw instead of running
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigned; a field added to bind but not here would
     * keep its view after unbind.
     */
    protected void unbind(T target) {
      target.base_item_auditing = null;
      target.base_item_schedule = null;
      target.base_item_journal = null;
      target.base_item_instructions = null;
      target.base_item_task = null;
      target.base_item_journal_itemclick = null;
    }
  }
}
