/*
 * Wires five LinearLayout fields of a MessageJournalFragmentItem to views found by id under the
 * source, and returns an Unbinder that clears those five. Unlike the instructions binder, it has
 * no base_item_instructions_itemclick lookup, which matches the fields the journal item declares.
 * Lookups here and clears in unbind must change in step with those fields.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageJournalFragmentItem$$ViewBinder<T extends com.lorvavel.jointoffice.module.message.fragment.MessageJournalFragmentItem>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.base_item_auditing, "field 'base_item_auditing'");
    target.base_item_auditing = finder.castView(view, R.id.base_item_auditing, "field 'base_item_auditing'");
    view = finder.findRequiredView(source, R.id.base_item_schedule, "field 'base_item_schedule'");
    target.base_item_schedule = finder.castView(view, R.id.base_item_schedule, "field 'base_item_schedule'");
    view = finder.findRequiredView(source, R.id.base_item_journal, "field 'base_item_journal'");
    target.base_item_journal = finder.castView(view, R.id.base_item_journal, "field 'base_item_journal'");
    view = finder.findRequiredView(source, R.id.base_item_instructions, "field 'base_item_instructions'");
    target.base_item_instructions = finder.castView(view, R.id.base_item_instructions, "field 'base_item_instructions'");
    // Only the journal click target is looked up. The instructions click target is not required
    // for this item, so its absence cannot make the bind fail.
    view = finder.findRequiredView(source, R.id.base_item_journal_itemclick, "field 'base_item_journal_itemclick'");
    target.base_item_journal_itemclick = finder.castView(view, R.id.base_item_journal_itemclick, "field 'base_item_journal_itemclick'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.message.fragment.MessageJournalFragmentItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind is final and guards against a second call by nulling target. A subclass extends the
     * clearing through the protected unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.base_item_auditing = null;

      target.base_item_schedule = null;

      target.base_item_journal = null;

      target.base_item_instructions = null;

      target.base_item_journal_itemclick = null;
    }
  }
}
