/*
 * Binds the three views of ContactsCommentActivity's layout to its fields and clears them again.
 * bind looks each view up by id in source, casts it into the matching field, and returns an
 * InnerUnbinder that holds the activity. Calling unbind once on that object nulls the same three
 * fields.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsCommentActivity$$ViewBinder<T extends ContactsCommentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and returned at the end. A subclass that overrides
    // createUnbinder can supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout lacks this id, so binding stops at the first missing
    // view. The quoted field name is the description used in that failure and again by castView.
    view = finder.findRequiredView(source, R.id.contacts_comment_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_comment_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_comment_listview, "field 'contacts_comment_listview'");
    target.contacts_comment_listview = finder.castView(view, R.id.contacts_comment_listview, "field 'contacts_comment_listview'");
    view = finder.findRequiredView(source, R.id.contacts_comment_main_layout, "field 'contacts_comment_main_layout'");
    target.contacts_comment_main_layout = finder.castView(view, R.id.contacts_comment_main_layout, "field 'contacts_comment_main_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsCommentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled only after the fields are cleared, so a second unbind call finds null and
      // throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the three fields that bind assigned. It is protected so a subclass unbinder
     * can clear more.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_comment_listview = null;
      target.contacts_comment_main_layout = null;
    }
  }
}
