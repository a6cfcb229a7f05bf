/*
 * Butter Knife view binder for MessageAtDepartmentFragmentItem. bind looks up five views by id in
 * the item's layout, casts each to its field's type and assigns it. It then returns an unbinder
 * that clears those same fields.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageAtDepartmentFragmentItem$$ViewBinder<T extends MessageAtDepartmentFragmentItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the target until unbind is called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if an id is missing from the layout, so base_item must contain all
    // five ids; castView fails if a view is not of the field's type.
    view = finder.findRequiredView(source, R.id.base_item_auditing, "field 'base_item_auditing'");
    target.base_item_auditing = finder.castView(view, R.id.base_item_auditing, "field 'base_item_auditing'");
    view = finder.findRequiredView(source, R.id.base_item_schedule, "field 'base_item_schedule'");
    target.base_item_schedule = finder.castView(view, R.id.base_item_schedule, "field 'base_item_schedule'");
    view = finder.findRequiredView(source, R.id.base_item_journal, "field 'base_item_journal'");
    target.base_item_journal = finder.castView(view, R.id.base_item_journal, "field 'base_item_journal'");
    view = finder.findRequiredView(source, R.id.base_item_journal_itemclick, "field 'base_item_journal_itemclick'");
    target.base_item_journal_itemclick = finder.castView(view, R.id.base_item_journal_itemclick, "field 'base_item_journal_itemclick'");
    view = finder.findRequiredView(source, R.id.base_item_journal_body, "field 'base_item_journal_body'");
    target.base_item_journal_body = finder.castView(view, R.id.base_item_journal_body, "field 'base_item_journal_body'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageAtDepartmentFragmentItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the five fields that bind assigned; a field added to bind must also be
     * cleared here.
     */
    protected void unbind(T target) {
      target.base_item_auditing = null;
      target.base_item_schedule = null;
      target.base_item_journal = null;
      target.base_item_journal_itemclick = null;
      target.base_item_journal_body = null;
    }
  }
}
