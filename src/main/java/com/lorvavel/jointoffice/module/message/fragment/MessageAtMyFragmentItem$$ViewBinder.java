/*
 * Binds the four LinearLayout fields of a MessageAtMyFragmentItem to views found by id in the
 * given source, and returns an Unbinder that later sets those fields back to null. bind fills all
 * four fields in one pass. The returned InnerUnbinder keeps a reference to the holder until unbind
 * clears it, and a second unbind then throws.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageAtMyFragmentItem$$ViewBinder<T extends MessageAtMyFragmentItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, so a subclass that overrides createUnbinder supplies
    // the one returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports the quoted field name when the id is absent from source. castView
    // converts the found view to the field's declared LinearLayout type.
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

  protected static class InnerUnbinder<T extends MessageAtMyFragmentItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared, and the null check above relies on
      // this to reject a second call.
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields. It only runs from unbind while target is
     * still set.
     */
    protected void unbind(T target) {
      target.base_item_auditing = null;
      target.base_item_schedule = null;
      target.base_item_journal = null;
      target.base_item_journal_itemclick = null;
    }
  }
}
