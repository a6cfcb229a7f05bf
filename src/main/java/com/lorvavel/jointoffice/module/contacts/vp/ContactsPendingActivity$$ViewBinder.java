/*
 * Looks up the toolbar, title and list views of a ContactsPendingActivity by resource id, casts
 * each into its matching field, and returns an unbinder that later clears those three fields; bind
 * fills them and the unbinder's unbind empties them, once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ContactsPendingActivity$$ViewBinder<T extends ContactsPendingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so it holds the same target whose fields are filled below;
    // createUnbinder is protected so a subclass can supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field, so any lookup or cast error points at the field that
    // could not be bound.
    view = finder.findRequiredView(source, R.id.contacts_approval_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_approval_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contact_pending_my_title, "field 'title'");
    target.title = finder.castView(view, R.id.contact_pending_my_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ContactsPendingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder already used, so a second unbind call throws instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept separate from the final unbind so an override can clear more fields while the null
     * check and reset stay fixed.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.title = null;
      target.mListView = null;
    }
  }
}
