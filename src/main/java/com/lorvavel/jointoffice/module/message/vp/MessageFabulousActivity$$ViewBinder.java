/*
 * Connects the toolbar and ListView fields of a MessageFabulousActivity to views in the source,
 * and returns an unbinder that sets both fields to null. Both views are required, and unbinding is
 * allowed once.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

@SuppressWarnings("unchecked")
public class MessageFabulousActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageFabulousActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The toolbar is looked up by message_replay_my_main_toolbar, and the quoted text names the
    // field in the error raised when that id is missing.
    view = finder.findRequiredView(source, R.id.message_replay_my_main_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_replay_my_main_toolbar, "field 'toolbar'");
    // Binding stops with an error at the first view that is missing or of the wrong type, leaving
    // later fields unset.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageFabulousActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target becomes null after the first unbind, so a repeated call throws instead of clearing
      // the fields twice.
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
