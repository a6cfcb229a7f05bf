/*
 * Looks up the toolbar and the grid view by resource id in the given source and assigns them to
 * the activity's fields. It returns an unbinder that sets both fields back to null. Binding has to
 * come before the activity uses either view. Only the first unbind call succeeds, because the
 * unbinder drops its target afterwards.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsZanReplyActivity$$ViewBinder<T extends ContactsZanReplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_zan_reply_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_zan_reply_toolbar, "field 'toolbar'");
    // A missing id makes findRequiredView fail, and the quoted field name appears in the error.
    // castView checks that the found view is a GridView.
    view = finder.findRequiredView(source, R.id.contacts_zan_reply_gridview, "field 'contacts_zan_reply_gridview'");
    target.contacts_zan_reply_gridview = finder.castView(view, R.id.contacts_zan_reply_gridview, "field 'contacts_zan_reply_gridview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ContactsZanReplyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call reaches this check with a null target and throws, because the line
      // after the hook call clears the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear extra fields. The public unbind() stays final so the
     * single-use check cannot be skipped.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_zan_reply_gridview = null;
    }
  }
}
