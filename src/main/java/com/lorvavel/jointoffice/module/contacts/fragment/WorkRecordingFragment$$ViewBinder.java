/*
 * Finds the PullToRefreshListView with id listView in the inflated layout and stores it in
 * WorkRecordingFragment.mListView. It returns an InnerUnbinder that holds the fragment until
 * unbind clears the field again.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class WorkRecordingFragment$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.fragment.WorkRecordingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView throws if the layout has no R.id.listView, and the string names the missing
    // field in that error.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new  InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.fragment.WorkRecordingFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks this unbinder as spent and stops it from keeping the fragment
      // alive.
      target = null;
    }

    protected void unbind(T target) {
      target.mListView = null;
    }
  }
}
