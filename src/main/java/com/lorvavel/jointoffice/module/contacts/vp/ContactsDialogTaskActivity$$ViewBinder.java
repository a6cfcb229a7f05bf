/*
 * Binds ContactsDialogTaskActivity's toolbar and list view fields by resource id, and returns an
 * unbinder that nulls both fields again. Each view is required and cast to its field's type, and
 * the unbinder can be used once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsDialogTaskActivity$$ViewBinder<T extends ContactsDialogTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_dialog_task_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.contacts_dialog_task_toolbar, "field 'toolbar'");
    // A layout that lacks this id, or holds a view under it that is not a ListView, makes the
    // whole bind fail.
    view = finder.findRequiredView(source, R.id.contacts_dialog_task_listview, "field 'contacts_dialog_task_listview'");
    target.contacts_dialog_task_listview = (ListView) finder.castView(view, R.id.contacts_dialog_task_listview, "field 'contacts_dialog_task_listview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsDialogTaskActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target afterwards is what makes a repeated unbind throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_dialog_task_listview = null;
    }
  }
}
