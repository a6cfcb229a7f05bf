/*
 * Looks up the toolbar, tab strip and pager of the work-document screen, casts each and stores it
 * on the target activity. It returns an unbinder that nulls the same three fields.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsWorkDocumentActivity$$ViewBinder<T extends ContactsWorkDocumentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent and names the field. A missing view stops
    // binding and leaves the remaining fields unset.
    view = finder.findRequiredView(source, R.id.contact_work_document_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contact_work_document_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contact_work_document_tab, "field 'contact_work_document_tab'");
    target.contact_work_document_tab = finder.castView(view, R.id.contact_work_document_tab, "field 'contact_work_document_tab'");
    view = finder.findRequiredView(source, R.id.contact_work_document_pager, "field 'contact_work_document_pager'");
    target.contact_work_document_pager = finder.castView(view, R.id.contact_work_document_pager, "field 'contact_work_document_pager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsWorkDocumentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The stored target is nulled after the first call, so a second unbind throws instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same fields that bind sets, here three.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contact_work_document_tab = null;
      target.contact_work_document_pager = null;
    }
  }
}
