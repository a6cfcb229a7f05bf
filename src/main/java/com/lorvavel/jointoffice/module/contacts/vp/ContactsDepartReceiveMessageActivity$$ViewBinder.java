/*
 * Binds the toolbar and list view of ContactsDepartReceiveMessageActivity from their layout ids
 * and returns an Unbinder that sets both fields back to null. Each lookup passes the field name,
 * so findRequiredView or castView can name it when a view is missing or has the wrong type.
 * createUnbinder is protected so a subclass can supply its own InnerUnbinder.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsDepartReceiveMessageActivity$$ViewBinder<T extends ContactsDepartReceiveMessageActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.contacts_depart_receive_message_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_depart_receive_message_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_depart_receive_message_listview, "field 'contacts_depart_receive_message_listview'");
    target.contacts_depart_receive_message_listview = finder.castView(view, R.id.contacts_depart_receive_message_listview, "field 'contacts_depart_receive_message_listview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Unbinding works once: the target reference is dropped after the first call, so a second call
   * throws IllegalStateException.
   */
  protected static class InnerUnbinder<T extends ContactsDepartReceiveMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same two fields that bind assigns.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_depart_receive_message_listview = null;
    }
  }
}
