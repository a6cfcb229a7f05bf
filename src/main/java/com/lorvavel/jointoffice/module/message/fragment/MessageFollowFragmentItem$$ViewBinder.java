/*
 * Binds the four LinearLayout fields of a MessageFollowFragmentItem to views found by id in the
 * given source, and returns an Unbinder that later nulls them. bind sets all four fields in one
 * pass. The InnerUnbinder holds the holder until unbind clears it, so calling unbind twice throws.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageFollowFragmentItem$$ViewBinder<T extends MessageFollowFragmentItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups, which lets a subclass overriding createUnbinder
    // return its own type from bind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView uses the quoted field name in its report when the id is missing from
    // source. castView then gives the view the field's LinearLayout type.
    view = finder.findRequiredView(source, R.id.base_item_auditing, "field 'base_item_auditing'");
    target.base_item_auditing = finder.castView(view, R.id.base_item_auditing, "field 'base_item_auditing'");
    view = finder.findRequiredView(source, R.id.base_item_schedule, "field 'base_item_schedule'");
    target.base_item_schedule = finder.castView(view, R.id.base_item_schedule, "field 'base_item_schedule'");
    view = finder.findRequiredView(source, R.id.base_item_journal, "field 'base_item_journal'");
    target.base_item_journal = finder.castView(view, R.id.base_item_journal, "field 'base_item_journal'");
    view = finder.findRequiredView(source, R.id.base_item_journal_itemclick, "field 'base_item_journal_itemclick'");
    target.base_item_journal_itemclick = finder.castView(view, R.id.base_item_journal_itemclick, "field 'base_item_journal_itemclick'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageFollowFragmentItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran once, because the line below clears it after the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable so subclasses can clear further fields. It is only reached through unbind while
     * target is still set.
     */
    protected void unbind(T target) {
      target.base_item_auditing = null;
      target.base_item_schedule = null;
      target.base_item_journal = null;
      target.base_item_journal_itemclick = null;
    }
  }
}
