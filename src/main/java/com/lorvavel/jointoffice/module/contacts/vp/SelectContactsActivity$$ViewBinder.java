/*
 * Looks up seven views by resource id in the given source: the toolbar, cancel and confirm texts,
 * title, selection area, list and side bar. It stores each one in the matching activity field. It
 * returns an unbinder that sets all seven fields back to null. Binding must happen before the
 * activity touches any of these fields. Unbinding is allowed once; after that the target reference
 * is dropped and a repeat call throws.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;

public class SelectContactsActivity$$ViewBinder<T extends SelectContactsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view uses the same two steps: findRequiredView fails with the quoted field name if the
    // id is absent, and castView checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.select_contacts_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.select_contacts_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.select_contacts_cancel, "field 'select_contacts_cancel'");
    target.select_contacts_cancel = finder.castView(view, R.id.select_contacts_cancel, "field 'select_contacts_cancel'");
    view = finder.findRequiredView(source, R.id.select_contacts_sure, "field 'select_contacts_sure'");
    target.select_contacts_sure = finder.castView(view, R.id.select_contacts_sure, "field 'select_contacts_sure'");
    view = finder.findRequiredView(source, R.id.select_contacts_title, "field 'select_contacts_title'");
    target.select_contacts_title = finder.castView(view, R.id.select_contacts_title, "field 'select_contacts_title'");
    view = finder.findRequiredView(source, R.id.select_contacts_orgnize_check, "field 'select_contacts_orgnize_check'");
    target.select_contacts_orgnize_check = finder.castView(view, R.id.select_contacts_orgnize_check, "field 'select_contacts_orgnize_check'");
    view = finder.findRequiredView(source, R.id.select_contacts_listview, "field 'select_contacts_listview'");
    target.select_contacts_listview = finder.castView(view, R.id.select_contacts_listview, "field 'select_contacts_listview'");
    // The side bar is the module's own SideBar type, so the cast succeeds only if the layout uses
    // that class for this id.
    view = finder.findRequiredView(source, R.id.select_contacts_sidebar, "field 'select_contacts_sidebar'");
    target.select_contacts_sidebar = finder.castView(view, R.id.select_contacts_sidebar, "field 'select_contacts_sidebar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectContactsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so any later call fails here, not on a null
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the seven fields that bind assigned, so after unbinding the activity holds
     * none of the views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.select_contacts_cancel = null;
      target.select_contacts_sure = null;
      target.select_contacts_title = null;
      target.select_contacts_orgnize_check = null;
      target.select_contacts_listview = null;
      target.select_contacts_sidebar = null;
    }
  }
}
