/*
 * Binds the seven views that ContactsCustomRemindActivity uses into its fields: toolbar, confirm
 * text, add-contact row, avatar RecyclerView, count text, time row and time text. bind looks each
 * one up in source by id and returns an InnerUnbinder. That unbinder later nulls the same seven
 * fields, once only.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsCustomRemindActivity$$ViewBinder<T extends ContactsCustomRemindActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first and returned last. If a lookup fails part-way, the fields already assigned
    // stay set and no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines looks a view up by id with the required lookup, which fails if the layout
    // lacks it. It then casts the view to the field's declared type. The quoted field name is the
    // description both calls use when they fail.
    view = finder.findRequiredView(source, R.id.contacts_custom_remind_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_custom_remind_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_custom_remind_sure, "field 'contacts_custom_remind_sure'");
    target.contacts_custom_remind_sure = finder.castView(view, R.id.contacts_custom_remind_sure, "field 'contacts_custom_remind_sure'");
    view = finder.findRequiredView(source, R.id.contacts_custom_remind_add_click, "field 'contacts_custom_remind_add_click'");
    target.contacts_custom_remind_add_click = finder.castView(view, R.id.contacts_custom_remind_add_click, "field 'contacts_custom_remind_add_click'");
    view = finder.findRequiredView(source, R.id.contacts_custom_remind_recyclerview, "field 'contacts_custom_remind_recyclerview'");
    target.contacts_custom_remind_recyclerview = finder.castView(view, R.id.contacts_custom_remind_recyclerview, "field 'contacts_custom_remind_recyclerview'");
    view = finder.findRequiredView(source, R.id.contacts_custom_remind_number, "field 'contacts_custom_remind_number'");
    target.contacts_custom_remind_number = finder.castView(view, R.id.contacts_custom_remind_number, "field 'contacts_custom_remind_number'");
    view = finder.findRequiredView(source, R.id.contacts_custom_remind_settime_click, "field 'contacts_custom_remind_settime_click'");
    target.contacts_custom_remind_settime_click = finder.castView(view, R.id.contacts_custom_remind_settime_click, "field 'contacts_custom_remind_settime_click'");
    view = finder.findRequiredView(source, R.id.contacts_custom_remind_showtime, "field 'contacts_custom_remind_showtime'");
    target.contacts_custom_remind_showtime = finder.castView(view, R.id.contacts_custom_remind_showtime, "field 'contacts_custom_remind_showtime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsCustomRemindActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind. target becomes null only after the fields are cleared, so
      // a repeat call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same seven fields that bind assigned, in the same order. A subclass can override
     * this to clear extra ones.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_custom_remind_sure = null;
      target.contacts_custom_remind_add_click = null;
      target.contacts_custom_remind_recyclerview = null;
      target.contacts_custom_remind_number = null;
      target.contacts_custom_remind_settime_click = null;
      target.contacts_custom_remind_showtime = null;
    }
  }
}
