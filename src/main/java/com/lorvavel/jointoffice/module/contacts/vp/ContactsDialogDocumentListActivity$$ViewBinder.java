/*
 * Butter Knife binder for the document list screen. bind finds the toolbar, the search icon and
 * the list view by id in the source, casts them to their field types and assigns them to the
 * target. It returns an unbinder that nulls the same three fields. Each unbinder clears its target
 * once and throws on any later call.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsDialogDocumentListActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogDocumentListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw with the quoted field description, so the layout
    // must contain all three views.
    view = finder.findRequiredView(source, R.id.contacts_dialog_document_list_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_dialog_document_list_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_document_list_search, "field 'contacts_dialog_document_list_search'");
    target.contacts_dialog_document_list_search = finder.castView(view, R.id.contacts_dialog_document_list_search, "field 'contacts_dialog_document_list_search'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_document_list_listview, "field 'contacts_dialog_document_list_listview'");
    target.contacts_dialog_document_list_listview = finder.castView(view, R.id.contacts_dialog_document_list_listview, "field 'contacts_dialog_document_list_listview'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass; unbind(T) can
   * be overridden there while the public unbind() stays final.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogDocumentListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_dialog_document_list_search = null;
      target.contacts_dialog_document_list_listview = null;
    }
  }
}
