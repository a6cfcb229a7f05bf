/*
 * Butter Knife binder for the document details screen. bind finds three required views by resource
 * id in the source, casts each one to its declared field type and stores it on the target
 * activity. It then returns an unbinder that clears those same three fields. Each unbinder works
 * only once, because it nulls its target after clearing.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsDialogDocumentDetailsActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogDocumentDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and its message
    // quotes the field description, so the layout must define all three ids.
    view = finder.findRequiredView(source, R.id.contacts_dialog_document_details_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_dialog_document_details_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_document_details_title, "field 'contacts_dialog_document_details_title'");
    target.contacts_dialog_document_details_title = finder.castView(view, R.id.contacts_dialog_document_details_title, "field 'contacts_dialog_document_details_title'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_document_details_more, "field 'contacts_dialog_document_details_more'");
    target.contacts_dialog_document_details_more = finder.castView(view, R.id.contacts_dialog_document_details_more, "field 'contacts_dialog_document_details_more'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogDocumentDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one set target to null after clearing the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected and overridable, so a subclass unbinder can clear extra fields; the public
     * unbind() stays final and keeps the once-only guard.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_dialog_document_details_title = null;
      target.contacts_dialog_document_details_more = null;
    }
  }
}
