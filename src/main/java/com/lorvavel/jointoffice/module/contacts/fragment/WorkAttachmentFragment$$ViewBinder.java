/*
 * Connects a WorkAttachmentFragment to its inflated layout and later disconnects it. bind finds
 * the required view with id listView in source, casts it into the target's mListView field and
 * returns an InnerUnbinder for that target. Calling unbind on that object sets mListView back to
 * null, and the fragment's null checks on mListView depend on this.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

// Generated code from Butter Knife. Do not modify!
public class WorkAttachmentFragment$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.fragment.WorkAttachmentFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.fragment.WorkAttachmentFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is cleared after the first call, so a repeat call throws and each bind allows one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mListView = null;
    }
  }
}
