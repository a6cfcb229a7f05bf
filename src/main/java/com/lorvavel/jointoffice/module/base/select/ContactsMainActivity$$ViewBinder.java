/*
 * Wires the views of ContactsMainActivity to its fields: each view is looked up by resource id in
 * the source, cast to the field's type, and assigned straight to the activity field. bind returns
 * an unbinder that holds the activity and later sets the same fields back to null. bind has to run
 * after the activity's layout is set, so that the views can be found. The unbinder can be used
 * only once.
 */
package com.lorvavel.jointoffice.module.base.select;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsMainActivity$$ViewBinder<T extends ContactsMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any field is set and keeps the target, so a later unbind
    // clears exactly the fields assigned below.
    InnerUnbinder unbinder = createUnbinder(target);
    // A single local is reused for every lookup; each find is followed at once by the cast that
    // stores it, so the value never carries over between fields.
    View view;
    // Each pair of lines follows the same pattern: find the view with this id in source, then cast
    // it to the declared type of the field. The string names the field the view is meant for.
    view = finder.findRequiredView(source, R.id.contacts_main_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_main_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_main_tab, "field 'contacts_main_tab'");
    target.contacts_main_tab = finder.castView(view, R.id.contacts_main_tab, "field 'contacts_main_tab'");
    view = finder.findRequiredView(source, R.id.contacts_main_pager, "field 'contacts_main_pager'");
    target.contacts_main_pager = finder.castView(view, R.id.contacts_main_pager, "field 'contacts_main_pager'");
    view = finder.findRequiredView(source, R.id.contacts_main_colleague_num, "field 'contacts_main_colleague_num'");
    target.contacts_main_colleague_num = finder.castView(view, R.id.contacts_main_colleague_num, "field 'contacts_main_colleague_num'");
    view = finder.findRequiredView(source, R.id.contacts_main_depart_num, "field 'contacts_main_depart_num'");
    target.contacts_main_depart_num = finder.castView(view, R.id.contacts_main_depart_num, "field 'contacts_main_depart_num'");
    view = finder.findRequiredView(source, R.id.contacts_main_colleague_text, "field 'contacts_main_colleague_text'");
    target.contacts_main_colleague_text = finder.castView(view, R.id.contacts_main_colleague_text, "field 'contacts_main_colleague_text'");
    view = finder.findRequiredView(source, R.id.contacts_main_depart_text, "field 'contacts_main_depart_text'");
    target.contacts_main_depart_text = finder.castView(view, R.id.contacts_main_depart_text, "field 'contacts_main_depart_text'");
    view = finder.findRequiredView(source, R.id.contacts_main_sure_btn, "field 'contacts_main_sure_btn'");
    target.contacts_main_sure_btn = finder.castView(view, R.id.contacts_main_sure_btn, "field 'contacts_main_sure_btn'");
    // The search icon is bound last. The order here does not matter, because each field is
    // independent.
    view = finder.findRequiredView(source, R.id.select_contacts_main_search, "field 'select_contacts_main_search'");
    target.select_contacts_main_search = finder.castView(view, R.id.select_contacts_main_search, "field 'select_contacts_main_search'");
    return unbinder;
  }

  /**
   * This factory can be overridden, so a subclass binder can return its own InnerUnbinder that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the activity only from bind until unbind. After that the reference is dropped.
   */
  protected static class InnerUnbinder<T extends ContactsMainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind throws instead
      // of repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the reference after clearing releases the activity and makes any further unbind
      // call fail the check above.
      target = null;
    }

    /**
     * Clears every field that bind sets. A field added to bind must also be nulled here, or it
     * keeps pointing at the old view.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_main_tab = null;
      target.contacts_main_pager = null;
      target.contacts_main_colleague_num = null;
      target.contacts_main_depart_num = null;
      target.contacts_main_colleague_text = null;
      target.contacts_main_depart_text = null;
      target.contacts_main_sure_btn = null;
      target.select_contacts_main_search = null;
    }
  }
}
