/*
 * Binds MyWorkFragment's single ListView by id and clears it again. bind finds the required view
 * in the source, casts it and stores it on the target, then returns an InnerUnbinder that holds
 * that target. unbind nulls the field and then forgets the target. A second unbind therefore
 * throws IllegalStateException.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MyWorkFragment$$ViewBinder<T extends MyWorkFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is required, so binding fails immediately if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.fragment_my_work_listview, "field 'fragment_my_work_listview'");
    target.fragment_my_work_listview = finder.castView(view, R.id.fragment_my_work_listview, "field 'fragment_my_work_listview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyWorkFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so that a subclass unbinder can clear further fields.
     */
    protected void unbind(T target) {
      target.fragment_my_work_listview = null;
    }
  }
}
