/*
 * Binds the remove-person screen's four views onto the activity: the toolbar, two text views and
 * the custom list view. bind finds each required id in source and casts it to the field's type. It
 * returns an InnerUnbinder that keeps the target so that unbind can later null the same four
 * fields. After one unbind the unbinder holds no target, and a second unbind throws.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomListView;

public class ContactsDialogRemovePersonActivity$$ViewBinder<T extends ContactsDialogRemovePersonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first and carries the target through to the later unbind call.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_dialog_remove_message_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_dialog_remove_message_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_remove_message_title, "field 'contacts_dialog_remove_message_title'");
    target.contacts_dialog_remove_message_title = finder.castView(view, R.id.contacts_dialog_remove_message_title, "field 'contacts_dialog_remove_message_title'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_remove_message, "field 'contacts_dialog_remove_message'");
    target.contacts_dialog_remove_message = finder.castView(view, R.id.contacts_dialog_remove_message, "field 'contacts_dialog_remove_message'");
    // The list view is stored in mListView, the field the activity uses for its adapter and item
    // clicks.
    view = finder.findRequiredView(source, R.id.contacts_dialog_remove_message_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.contacts_dialog_remove_message_listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ContactsDialogRemovePersonActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so this guard turns a repeated unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind filled; a new bound view needs a matching line here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_dialog_remove_message_title = null;
      target.contacts_dialog_remove_message = null;
      target.mListView = null;
    }
  }
}
