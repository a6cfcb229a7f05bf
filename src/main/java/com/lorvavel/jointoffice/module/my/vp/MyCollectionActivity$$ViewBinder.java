/*
 * Binds the four views the collection screen needs to its fields, and clears them again later.
 * bind looks up each id in the source through the Finder, casts the view to the field's type and
 * stores it on the target. It then returns the InnerUnbinder made by createUnbinder, which a
 * subclass can override. That unbinder nulls the same four fields, and it may be used only once.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyCollectionActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.my.vp.MyCollectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is only used in the failure message when the id is missing from the
    // source or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.my_collection_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.my_collection_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_collection_search, "field 'my_collection_search'");
    target.my_collection_search = (ImageView) finder.castView(view, R.id.my_collection_search, "field 'my_collection_search'");
    view = finder.findRequiredView(source, R.id.my_collection_more, "field 'my_collection_more'");
    target.my_collection_more = (ImageView) finder.castView(view, R.id.my_collection_more, "field 'my_collection_more'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.my.vp.MyCollectionActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of clearing the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing lets the activity be collected and makes this call
      // one-shot.
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.my_collection_search = null;
      target.my_collection_more = null;
      target.mListView = null;
    }
  }
}
