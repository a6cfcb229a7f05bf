/*
 * Binds the search screen's views into the matching fields of a WorkSearchActivity and returns an
 * Unbinder that clears them again. bind looks up each required view by its resource id, casts it
 * to the field's type and assigns it. The returned InnerUnbinder keeps the target until unbind is
 * called, and then sets the same seven fields back to null.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class WorkSearchActivity$$ViewBinder<T extends WorkSearchActivity> implements ViewBinder<T> {

  /**
   * Each view is found with findRequiredView and then cast with castView, so a missing id or a
   * wrong view type fails at bind time. The quoted field text names the field in any error
   * message.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_search_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.contacts_search_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_search_input, "field 'contacts_search_input'");
    target.contacts_search_input = (EditText) finder.castView(view, R.id.contacts_search_input, "field 'contacts_search_input'");
    view = finder.findRequiredView(source, R.id.contacts_search_btn, "field 'contacts_search_btn'");
    target.contacts_search_btn = (ImageButton) finder.castView(view, R.id.contacts_search_btn, "field 'contacts_search_btn'");
    view = finder.findRequiredView(source, R.id.contacts_search, "field 'contacts_search'");
    target.contacts_search = (TextView) finder.castView(view, R.id.contacts_search, "field 'contacts_search'");
    view = finder.findRequiredView(source, R.id.contacts_search_search_btn, "field 'contacts_search_search_btn'");
    target.contacts_search_search_btn = (RelativeLayout) finder.castView(view, R.id.contacts_search_search_btn, "field 'contacts_search_search_btn'");
    view = finder.findRequiredView(source, R.id.contacts_search_fold_pic, "field 'contacts_search_fold_pic'");
    target.contacts_search_fold_pic = (ImageView) finder.castView(view, R.id.contacts_search_fold_pic, "field 'contacts_search_fold_pic'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  /**
   * Kept as its own protected step so that a subclass can return its own InnerUnbinder subclass,
   * which clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity only until the first unbind call. Dropping the reference after that
   * lets the activity be collected.
   */
  protected static class InnerUnbinder<T extends WorkSearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so each binding can be cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind set, so the views can be released along with the
     * activity.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_search_input = null;
      target.contacts_search_btn = null;
      target.contacts_search = null;
      target.contacts_search_search_btn = null;
      target.contacts_search_fold_pic = null;
      target.mListView = null;
    }
  }
}
