/*
 * Binds the activity's view fields to views found by layout id and clears them again later. bind
 * looks up each required view in source, casts it to the field's type and stores it on the target,
 * then returns an InnerUnbinder that holds the target. Calling unbind on that object once sets the
 * same ten fields back to null. A second call throws.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binder for EmailInboxListActivity or a subclass; the type bound lets a subclass binder reuse
 * this class while keeping its own target type.
 */
public class EmailInboxListActivity$$ViewBinder<T extends EmailInboxListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it holds the target as soon as bind
    // starts.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in source; the quoted description names the field
    // in that error. Each id here must match the one in the activity's @BindView.
    view = finder.findRequiredView(source, R.id.email_inbox_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.email_inbox_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_inbox_show_module_text, "field 'email_inbox_show_module_text'");
    target.email_inbox_show_module_text = finder.castView(view, R.id.email_inbox_show_module_text, "field 'email_inbox_show_module_text'");
    view = finder.findRequiredView(source, R.id.email_inbox_show_module_image, "field 'email_inbox_show_module_image'");
    target.email_inbox_show_module_image = finder.castView(view, R.id.email_inbox_show_module_image, "field 'email_inbox_show_module_image'");
    view = finder.findRequiredView(source, R.id.email_inbox_fold_click, "field 'email_inbox_fold_click'");
    target.email_inbox_fold_click = finder.castView(view, R.id.email_inbox_fold_click, "field 'email_inbox_fold_click'");
    view = finder.findRequiredView(source, R.id.email_inbox_email_address, "field 'email_inbox_email_address'");
    target.email_inbox_email_address = finder.castView(view, R.id.email_inbox_email_address, "field 'email_inbox_email_address'");
    view = finder.findRequiredView(source, R.id.email_inbox_filter_btn, "field 'email_inbox_filter_btn'");
    target.email_inbox_filter_btn = finder.castView(view, R.id.email_inbox_filter_btn, "field 'email_inbox_filter_btn'");
    view = finder.findRequiredView(source, R.id.email_inbox_new_email_btn, "field 'email_inbox_new_email_btn'");
    target.email_inbox_new_email_btn = finder.castView(view, R.id.email_inbox_new_email_btn, "field 'email_inbox_new_email_btn'");
    view = finder.findRequiredView(source, R.id.email_inbox_search_btn, "field 'email_inbox_search_btn'");
    target.email_inbox_search_btn = finder.castView(view, R.id.email_inbox_search_btn, "field 'email_inbox_search_btn'");
    view = finder.findRequiredView(source, R.id.email_inbox_set_btn, "field 'email_inbox_set_btn'");
    target.email_inbox_set_btn = finder.castView(view, R.id.email_inbox_set_btn, "field 'email_inbox_set_btn'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmailInboxListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigns; a new bound field needs a line in both
     * methods.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.email_inbox_show_module_text = null;
      target.email_inbox_show_module_image = null;
      target.email_inbox_fold_click = null;
      target.email_inbox_email_address = null;
      target.email_inbox_filter_btn = null;
      target.email_inbox_new_email_btn = null;
      target.email_inbox_search_btn = null;
      target.email_inbox_set_btn = null;
      target.mListView = null;
    }
  }
}
