/*
 * Looks up the toolbar and the pull-to-refresh list by resource id in the given source and stores
 * them in the activity's fields. It returns an unbinder that later sets those same two fields back
 * to null. Binding must happen before the activity reads either field. Unbinding works once; after
 * that the unbinder no longer holds its target, so a second call throws.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ContactsWorkReplyActivity$$ViewBinder<T extends ContactsWorkReplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not in the source, and the quoted field name is used in
    // the error message. castView then checks that the view has the field's type.
    view = finder.findRequiredView(source, R.id.contacts_work_reply_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_work_reply_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ContactsWorkReplyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing the target after the first unbind is what makes this check reject repeated calls.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * A subclass can override this hook to clear more fields; the final unbind() above still does
     * the null check and the clearing of the target.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.mListView = null;
    }
  }
}
