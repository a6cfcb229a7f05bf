/*
 * Binds the five search-screen views of a ContactsMainSearchActivity by resource id and returns an
 * unbinder that clears them again. bind looks up each id in source through the Finder, casts the
 * view to the field's type and stores it on the target. The string passed with each id names the
 * field for the Finder's error text when a view is missing or has the wrong type. The returned
 * InnerUnbinder keeps the target until unbind is called, and that call may happen only once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsMainSearchActivity$$ViewBinder<T extends ContactsMainSearchActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so a failed lookup throws before the unbinder is
    // handed out.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.contacts_main_search_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.contacts_main_search_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.contacts_main_search_btn, "field 'contacts_main_search_btn'");
    target.contacts_main_search_btn =
        (ImageButton) finder.castView(view, R.id.contacts_main_search_btn, "field 'contacts_main_search_btn'");
    view =
        (View) finder.findRequiredView(source, R.id.contacts_main_search_input, "field 'contacts_main_search_input'");
    target.contacts_main_search_input =
        (EditText) finder.castView(view, R.id.contacts_main_search_input, "field 'contacts_main_search_input'");
    view =
        (View) finder.findRequiredView(source, R.id.contacts_main_search_cancel, "field 'contacts_main_search_cancel'");
    target.contacts_main_search_cancel =
        (TextView) finder.castView(view, R.id.contacts_main_search_cancel, "field 'contacts_main_search_cancel'");
    view =
        (View) finder.findRequiredView(source, R.id.contacts_main_search_listview, "field 'contacts_main_search_listview'");
    target.contacts_main_search_listview =
        (ListView) finder.castView(view, R.id.contacts_main_search_listview, "field 'contacts_main_search_listview'");
    return unbinder;
  }

  /**
   * Because this method is protected, a subclass binder can return its own InnerUnbinder subclass
   * that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsMainSearchActivity>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after unbind(target) is what makes a second call land here and
      // throw; it also drops the reference to the activity.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * This method must null every field that bind set; a field added to bind but not here keeps
     * its view after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_main_search_btn = null;
      target.contacts_main_search_input = null;
      target.contacts_main_search_cancel = null;
      target.contacts_main_search_listview = null;
    }
  }
}
