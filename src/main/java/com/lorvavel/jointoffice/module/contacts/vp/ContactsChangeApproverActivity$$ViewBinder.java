/*
 * Binds the four views of the change-approver screen onto the activity's fields and returns an
 * unbinder that nulls them again. bind looks up each view by id in the source, fails with the
 * quoted field description when a view is missing, casts it to the field's type and stores it.
 * createUnbinder supplies the object that is returned, and unbind on that object may run only
 * once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsChangeApproverActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsChangeApproverActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can supply its own unbinder type; it is returned
    // only after all four fields are set.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted description is used only in the error message when the id is absent or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.contacts_change_approver_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_change_approver_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_change_approver_cancel, "field 'contacts_change_approver_cancel'");
    target.contacts_change_approver_cancel = finder.castView(view, R.id.contacts_change_approver_cancel, "field 'contacts_change_approver_cancel'");
    view = finder.findRequiredView(source, R.id.contacts_change_approver_sure, "field 'contacts_change_approver_sure'");
    target.contacts_change_approver_sure = finder.castView(view, R.id.contacts_change_approver_sure, "field 'contacts_change_approver_sure'");
    view = finder.findRequiredView(source, R.id.contacts_change_approver_gridview, "field 'contacts_change_approver_gridview'");
    target.contacts_change_approver_gridview = finder.castView(view, R.id.contacts_change_approver_gridview, "field 'contacts_change_approver_gridview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsChangeApproverActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so any second call throws here instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_change_approver_cancel = null;
      target.contacts_change_approver_sure = null;
      target.contacts_change_approver_gridview = null;
    }
  }
}
