/*
 * Fills the seven view fields of a ContactsFragment from a view tree and hands back an Unbinder
 * that clears them again. bind walks the ids one by one: findRequiredView looks the id up in the
 * source, and castView converts the view to the field's declared type. The result is stored
 * directly on the target, so those fields must be visible to this package. createUnbinder returns
 * the InnerUnbinder, which holds the target until unbind is called.
 */
package com.lorvavel.jointoffice.module.index;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsFragment$$ViewBinder<T extends ContactsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing id or a view of the wrong type makes bind fail, and the quoted field name appears
    // in that error; fields after the failing one stay unset.
    view = finder.findRequiredView(source, R.id.fragment_contacts_title, "field 'fragment_contacts_title'");
    target.fragment_contacts_title = finder.castView(view, R.id.fragment_contacts_title, "field 'fragment_contacts_title'");
    view = finder.findRequiredView(source, R.id.fragment_contacts_search, "field 'fragment_contacts_search'");
    target.fragment_contacts_search = finder.castView(view, R.id.fragment_contacts_search, "field 'fragment_contacts_search'");
    view = finder.findRequiredView(source, R.id.fragment_contacts_more, "field 'fragment_contacts_more'");
    target.fragment_contacts_more = finder.castView(view, R.id.fragment_contacts_more, "field 'fragment_contacts_more'");
    view = finder.findRequiredView(source, R.id.fragment_contacts_complete, "field 'fragment_contacts_complete'");
    target.fragment_contacts_complete = finder.castView(view, R.id.fragment_contacts_complete, "field 'fragment_contacts_complete'");
    view = finder.findRequiredView(source, R.id.fragment_contacts_layout_one, "field 'fragment_contacts_layout_one'");
    target.fragment_contacts_layout_one = finder.castView(view, R.id.fragment_contacts_layout_one, "field 'fragment_contacts_layout_one'");
    view = finder.findRequiredView(source, R.id.fragment_contacts_tab, "field 'fragment_contacts_tab'");
    target.fragment_contacts_tab = finder.castView(view, R.id.fragment_contacts_tab, "field 'fragment_contacts_tab'");
    view = finder.findRequiredView(source, R.id.fragment_contacts_pager, "field 'fragment_contacts_pager'");
    target.fragment_contacts_pager = finder.castView(view, R.id.fragment_contacts_pager, "field 'fragment_contacts_pager'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own InnerUnbinder, for example one that overrides
   * unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ContactsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is set to null after the first clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same seven fields that bind set, so the fragment no longer holds those views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.fragment_contacts_title = null;
      target.fragment_contacts_search = null;
      target.fragment_contacts_more = null;
      target.fragment_contacts_complete = null;
      target.fragment_contacts_layout_one = null;
      target.fragment_contacts_tab = null;
      target.fragment_contacts_pager = null;
    }
  }
}
