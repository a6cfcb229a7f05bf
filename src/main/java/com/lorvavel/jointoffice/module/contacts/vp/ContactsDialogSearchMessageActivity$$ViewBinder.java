/*
 * Connects ContactsDialogSearchMessageActivity's annotated fields to the views in its inflated
 * layout, and later clears them. bind looks up each of the five views by resource id, casts it to
 * the field's type and stores it on the target. It then returns an InnerUnbinder that holds the
 * same target, and whose unbind nulls the five fields. So bind must run before the fields are
 * read, and unbind may run only once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ContactsDialogSearchMessageActivity$$ViewBinder<T extends ContactsDialogSearchMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source instead of returning null, and the
    // quoted field text appears in that error; castView fails the same way when the view has a
    // different type.
    view = finder.findRequiredView(source, R.id.contacts_dialog_search_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.contacts_dialog_search_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_search_input, "field 'contacts_dialog_search_input'");
    target.contacts_dialog_search_input = (EditText) finder.castView(view, R.id.contacts_dialog_search_input, "field 'contacts_dialog_search_input'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_search_message, "field 'contacts_dialog_search_message'");
    target.contacts_dialog_search_message = (TextView) finder.castView(view, R.id.contacts_dialog_search_message, "field 'contacts_dialog_search_message'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_search_message_empty_view, "field 'contacts_dialog_search_message_empty_view'");
    target.contacts_dialog_search_message_empty_view = (RelativeLayout) finder.castView(view, R.id.contacts_dialog_search_message_empty_view, "field 'contacts_dialog_search_message_empty_view'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsDialogSearchMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a second unbind throws instead of quietly
      // clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_dialog_search_input = null;
      target.contacts_dialog_search_message = null;
      target.contacts_dialog_search_message_empty_view = null;
      target.listView = null;
    }
  }
}
