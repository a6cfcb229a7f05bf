/*
 * Binds the four views of ContactsDepartMemberActivity's layout to its fields and returns an
 * Unbinder that clears them again. bind looks up each id in source, casts the view to the field's
 * type and stores it on target. The string passed with each lookup names the field in the error
 * that findRequiredView or castView raise when a view is missing or has the wrong type.
 * createUnbinder is protected, so a subclass can supply its own InnerUnbinder.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;

public class ContactsDepartMemberActivity$$ViewBinder<T extends ContactsDepartMemberActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the same target that the lines below
    // fill in.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.contacts_depart_member_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_depart_member_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_depart_member_title, "field 'contacts_depart_member_title'");
    target.contacts_depart_member_title = finder.castView(view, R.id.contacts_depart_member_title, "field 'contacts_depart_member_title'");
    view = finder.findRequiredView(source, R.id.contacts_depart_member_listview, "field 'contacts_depart_member_listview'");
    target.contacts_depart_member_listview = finder.castView(view, R.id.contacts_depart_member_listview, "field 'contacts_depart_member_listview'");
    view = finder.findRequiredView(source, R.id.contacts_depart_member_sidebar, "field 'contacts_depart_member_sidebar'");
    target.contacts_depart_member_sidebar = finder.castView(view, R.id.contacts_depart_member_sidebar, "field 'contacts_depart_member_sidebar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target until the first unbind; unbind(T) clears every field that bind sets, so the
   * two must list the same fields.
   */
  protected static class InnerUnbinder<T extends ContactsDepartMemberActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first call, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means a retained unbinder no longer holds the activity.
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_depart_member_title = null;
      target.contacts_depart_member_listview = null;
      target.contacts_depart_member_sidebar = null;
    }
  }
}
