/*
 * Connects the two annotated view fields of MessageRangeActivity to their views and clears them
 * again. bind looks up each required view by id in the source, casts it to the field's type and
 * assigns it to the target. It then returns the unbinder made by createUnbinder, whose unbind
 * nulls the same fields and may run only once.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MessageRangeActivity$$ViewBinder<T extends MessageRangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so a layout without both ids cannot be bound.
    view = finder.findRequiredView(source, R.id.message_range_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_range_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can return its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageRangeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind finds it null and throws instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.mListView = null;
    }
  }
}
